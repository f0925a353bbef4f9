/*
 * Fetches the user's collected products and groups them by category for display. On success, each
 * response item becomes a CollectionProduct that is appended to two lists in an insertion-ordered
 * map: the list under the fixed catch-all key, which the first product creates, and the list under
 * the product's own categoryName. Observers receive the finished map through collectionListMap and
 * failures through apiErrorBody. The loading flag is raised only when the load is not a refresh
 * and is cleared when the request completes, as in the article collection.
 */
package com.briromex.savemoney.viewmodels.mainpage.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.product.CollectionProduct
import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.collection.CollectionProductListData
import com.briromex.savemoney.networks.ICheckCallback

class ProductCollectionViewModel : ViewModel() {
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * LinkedHashMap keeps keys in first-insertion order, so the catch-all entry always comes first
     * and categories follow in the order they first appear in the response.
     */
    private val _collectionListMap = MutableLiveData<LinkedHashMap<String, MutableList<CollectionProduct>>>()
    val collectionListMap: LiveData<LinkedHashMap<String, MutableList<CollectionProduct>>>
        get() = _collectionListMap

    private val _apiErrorBody = MutableLiveData<ICheckCallback.ErrorBody?>()
    val apiErrorBody: LiveData<ICheckCallback.ErrorBody?>
        get() = _apiErrorBody

    fun loadCollectionList(isRefresh: Boolean) {
        if (!isRefresh) {
            _isLoading.value = true
        }

        ICheckNetworkManager
                .getInstance()
                .api
                .getCollectionProductList("Bearer " + LoginData.getMyLoginData().token)
                .enqueue(object : ICheckCallback<CollectionProductListData?>() {
                    override fun onSuccess(collectionProductListData: CollectionProductListData?) {
                        // A new map is built for every response, so each publish replaces earlier
                        // results rather than merging with them.
                        val classificationCollectionListMap = linkedMapOf<String, MutableList<CollectionProduct>>()

                        if (collectionProductListData != null && collectionProductListData.collectionProductDataList != null) {
                            for (productData in collectionProductListData.collectionProductDataList) {
                                val collectionProduct = CollectionProduct(
                                        productData.id,
                                        productData.brand,
                                        productData.name,
                                        productData.imageUrl,
                                        productData.coverPrice,
                                        productData.onSalePrice,
                                        productData.reviewCount,
                                        productData.score,
                                        productData.unit,
                                        productData.capacity,
                                        productData.promotionContent
                                ).apply {
                                    // unitPrice and categoryName are set through apply after
                                    // construction rather than passed to the constructor.
                                    unitPrice = productData.unitPrice
                                    categoryName = productData.categoryName
                                }

                                // Add first classification "所有分類"
                                if (classificationCollectionListMap["所有分類"] != null) {
                                    classificationCollectionListMap["所有分類"]!!.add(collectionProduct)
                                } else {
                                    classificationCollectionListMap["所有分類"] = arrayListOf()
                                    classificationCollectionListMap["所有分類"]!!.add(collectionProduct)
                                }

                                // Add subsequence classification
                                if (classificationCollectionListMap[collectionProduct.categoryName] != null) {
                                    classificationCollectionListMap[collectionProduct.categoryName]!!.add(collectionProduct)
                                } else {
                                    classificationCollectionListMap[collectionProduct.categoryName] = arrayListOf()
                                    classificationCollectionListMap[collectionProduct.categoryName]?.add(collectionProduct)
                                }
                            }
                        }
                        // A null body or null product list publishes an empty map, which replaces
                        // any earlier map.
                        _collectionListMap.value = classificationCollectionListMap
                    }

                    override fun onFailure(errorBody: ErrorBody) {
                        _apiErrorBody.value = errorBody
                    }

                    override fun onRequestComplete() {
                        _isLoading.value = false
                    }
                })
    }
}
