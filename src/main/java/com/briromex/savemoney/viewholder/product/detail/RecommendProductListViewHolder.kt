/*
 * Binds a product-detail row holding a horizontal list of recommended products, picking the inner
 * item factory from the model's productType. Each bind builds a fresh CommonAdapter, feeds it the
 * model's productList and attaches it to the row's RecyclerView with a horizontal layout. A tap on
 * an item finds its model in the current adapter and opens either the product detail screen with
 * the id or the shopping site web screen with the whole product.
 */
package com.briromex.savemoney.viewholder.product.detail

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.ItemProductInformationRecommendedProductListBinding
import com.briromex.savemoney.firebase.logevent.ProductInfoAnalyticsHelper
import com.briromex.savemoney.models.product.HomePagePromotionProduct
import com.briromex.savemoney.models.product.ShoppingSiteProduct
import com.briromex.savemoney.models.product.detail.RecommendedProductList
import com.briromex.savemoney.views.product.ProductInformationActivity
import com.briromex.savemoney.views.product.ShoppingSiteProductWebActivity

class RecommendProductListViewHolder(binding: ViewDataBinding) : BaseViewHolder<RecommendedProductList>(binding) {
    /**
     * Replaced on every bind; the click handlers read this field at tap time, so they query the
     * adapter from the latest bind.
     */
    lateinit var adapter: CommonAdapter

    override fun bind(baseModel: RecommendedProductList?) {
        if (binding is ItemProductInformationRecommendedProductListBinding) {
            val binding = binding as ItemProductInformationRecommendedProductListBinding
            binding.recommendedProductList = baseModel

            val productViewType: Int
            val data: List<BaseModel?>?

            productViewType = baseModel?.productType ?: 0
            data = baseModel?.productList
            // Product type 1 lists shopping site products; any other type lists home page products
            adapter = if (productViewType != 1) {
                val clickFuncBuilder = ClickFuncBuilder()
                    .add(R.id.main_constraintLayout, object : ClickHandler {
                        override fun onClick(position: Int) {
                            // Positions whose model is not a home page product are ignored, so a
                            // mismatched list causes no navigation.
                            if (adapter.getItemModel(position) is HomePagePromotionProduct) {
                                ProductInfoAnalyticsHelper.getInstance().recommendedProductViewClicked()
                                val product = adapter.getItemModel(position) as HomePagePromotionProduct
                                val intent = Intent(binding.root.context, ProductInformationActivity::class.java)
                                // The detail screen receives only the id, under the "Product Id"
                                // key.
                                intent.putExtra("Product Id", product.id)
                                binding.root.context.startActivity(intent)
                            }
                        }
                    })
                CommonAdapter(listOf(RecommendProductViewHolder.Factory(clickFuncBuilder)))
            } else {
                val clickFuncBuilder = ClickFuncBuilder()
                    .add(R.id.main_constraintLayout, object : ClickHandler {
                        override fun onClick(position: Int) {
                            if (adapter.getItemModel(position) is ShoppingSiteProduct) {
                                ProductInfoAnalyticsHelper.getInstance().recommendedProductViewClicked(baseModel!!.name)
                                val product = adapter.getItemModel(position) as ShoppingSiteProduct
                                val intent = Intent(binding.root.context, ShoppingSiteProductWebActivity::class.java)
                                // The web screen gets the whole product object under the "Product"
                                // key rather than an id.
                                intent.putExtra("Product", product)
                                binding.root.context.startActivity(intent)
                            }
                        }
                    })
                CommonAdapter(listOf(RecommendShoppingSiteProductViewHolder.Factory(clickFuncBuilder)))
            }
            // A null productList is passed straight through; the adapter gets its data before it
            // is attached.
            adapter.bindDataSource(data)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    class Factory(clickFuncBuilder: ClickFuncBuilder?) : BaseViewHolder.Factory(clickFuncBuilder) {
        override fun getType(): String {
            return "Recommended product list"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val binding = ItemProductInformationRecommendedProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = RecommendProductListViewHolder(binding)
            // See-more taps are dispatched by view id with this row's position in the outer list,
            // not a position inside the inner list; with no map or no handler for the id nothing
            // happens.
            binding.seeMoreTextView.setOnClickListener { v ->
                clickFuncMap?.get(v.id)?.onClick(viewHolder.adapterPosition)
            }
            return viewHolder
        }
    }

    companion object
}
