/*
 * Shows the product-information row of a product detail list and lets the user turn price-drop
 * alerts (the favorite toggle) on or off. bind puts the ProductDetail on the data binding and
 * builds an ObservableBoolean from whether the product id is in the user's collected-id set. It
 * then wires the favorite switch, the category tag and the hint-bubble animation. A favorite click
 * goes to onCollectionButtonClick, which lets UserBehavior pick a path and, for a normal user,
 * enqueues an add or remove request. Only a successful response changes the id set and flips the
 * flag; every other outcome calls notifyChange so the bound views re-read the unchanged value.
 */
package com.briromex.savemoney.viewholder.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding

import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemProductInformationBinding
import com.briromex.savemoney.firebase.logevent.ProductInfoAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.handler.UserBehavior
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.product.detail.ProductDetail
import com.briromex.savemoney.models.requestbody.IdBody
import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.utils.ProgressBar
import com.briromex.savemoney.views.BaseActivity
import com.briromex.savemoney.views.dialog.UserBehaviorDialog
import com.briromex.savemoney.views.mainpage.category.CategoryProductListActivity

import okhttp3.ResponseBody

/**
 * The constructor is private, so holders are only made through Factory, which supplies the
 * inflated ItemProductInformationBinding.
 */
class ProductInformationViewHolder private constructor(binding: ViewDataBinding) :
    BaseViewHolder<ProductDetail>(binding) {

    class Factory : BaseViewHolder.Factory() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): BaseViewHolder<*> {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = ItemProductInformationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ProductInformationViewHolder(binding)
        }

        override fun getType(): String = "Product detail information"
    }

    override fun bind(baseModel: ProductDetail?) {
        // If the binding is some other type, bind returns before any view or listener is set.
        val binder = binding as? ItemProductInformationBinding ?: return
        binder.product = baseModel
        // Pending bindings run now, so a recycled holder shows the new product at once instead of
        // on the next frame.
        binder.executePendingBindings()

        val myUserData = UserData.getMyUserData()
        val collectionProductIds = myUserData.profileData.collectionProductIds
        // Example: with collected ids {"a", "b"} and product id "b" the flag starts true. A null
        // model looks up null and the flag starts false.
        val isCollected =
            ObservableBoolean(collectionProductIds.contains(baseModel?.id))

        binder.isCollected = isCollected

        // The request runs asynchronously, but the hint is hidden and its preference cleared at
        // click time, whatever the request's outcome.
        binder.favoriteSwitch.setOnClickListener {
            // The decor view is used as the loading container only when the context is an
            // AppCompatActivity; otherwise UserBehavior gets null.
            val loadingView = if (it.context is AppCompatActivity) {
                (it.context as AppCompatActivity).window.decorView as ViewGroup
            } else {
                null
            }
            baseModel?.let { product ->
                onCollectionButtonClick(it.context, loadingView, product,
                    isCollected, collectionProductIds)
            }

            binder.addToFavoriteImageView.clearAnimation()
            binder.addToFavoriteImageView.visibility = View.GONE
            baseModel?.let {
                if (it.isShowAddToFavoriteHintBubble) {
                    // Storing false under this key records that the hint has been dismissed; the
                    // model's own flag, which the code at the end of bind reads, is not changed
                    // here.
                    val sharedPref = binder.root.context.getSharedPreferences(
                        "AppStatus", Context.MODE_PRIVATE)
                    sharedPref.edit().putBoolean(
                        "show_add_to_favorite_hint_bubble", false)
                        .apply()
                }
            }
        }

        // Only the first category is used, so categoryList must not be empty or reading index 0
        // throws.
        binder.categoryTagTextView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                baseModel?.let {

                    val intent = Intent(binder.root.context,
                        CategoryProductListActivity::class.java)
                    intent.putExtra("Category name",
                        it.categoryList[0].name)
                    intent.putExtra("Category id",
                        it.categoryList[0].id)
                    binder.root.context.startActivity(intent)
                }
            }
        })

        // 需要提示時，顯示加入收藏的上下跳動動畫
        if (baseModel != null) {
            // The bubble shows and bounces only when the model asks for the hint; a null model or
            // a false flag hides it, so a recycled row does not keep an old bubble.
            if (baseModel.isShowAddToFavoriteHintBubble) {
                binder.addToFavoriteImageView.visibility = View.VISIBLE
                val animation: Animation = AnimationUtils.loadAnimation(
                    binder.root.context, R.anim.up_down_animation)
                binder.addToFavoriteImageView.startAnimation(animation)
            } else {
                binder.addToFavoriteImageView.visibility = View.GONE
            }
        } else {
            binder.addToFavoriteImageView.visibility = View.GONE
        }
    }

    /**
     * isCollected and collectionProductIds are the objects built in bind; success callbacks change
     * both, which keeps the flag and the set in step.
     */
    private fun onCollectionButtonClick(
        context: Context,
        loadingView: ViewGroup?,
        baseModel: ProductDetail,
        isCollected: ObservableBoolean,
        collectionProductIds: MutableSet<String>
    ) {
        // UserBehavior chooses one of the three overrides; nothing runs until execute() at the end
        // of this expression.
        object : UserBehavior(context, loadingView) {

            override fun withoutLogin() {
                UserBehaviorDialog.collectProductWithoutLoginDialog(context)
                // notifyChange with the value unchanged makes the bound switch redraw from the
                // flag, so the switch state shown before the click comes back.
                isCollected.notifyChange()
            }

            override fun withoutVerifying() {
                UserBehaviorDialog.collectProductWithoutVerifyingDialog(context, loadingView,
                    UserData.getMyUserData().profileData.email)
                isCollected.notifyChange()
            }

            override fun normal() {
                // A true flag means the product is already collected, so this branch removes it;
                // the else branch adds it.
                if (isCollected.get()) {
                    val call = ICheckNetworkManager.getInstance().api.removeCollectionProduct(
                        "Bearer " + LoginData.getMyLoginData().token,
                        IdBody(baseModel.id))
                    if (context is BaseActivity) {
                        context.addCall(call)
                    }
                    // The progress bar goes on the activity's decor view; onRequestComplete
                    // removes it whether the call succeeds or fails.
                    if (context is Activity) {
                        ProgressBar.getInstance()
                            .addProgressBar(context.window.decorView as ViewGroup)
                    }
                    call.enqueue(object : ICheckCallback<ResponseBody>() {

                        override fun onSuccess(data: ResponseBody?) {
                            ProductInfoAnalyticsHelper.getInstance()
                                .removeFromFavorite()
                            // The id leaves the set before the flag flips, so anything reacting to
                            // the flag sees a matching set; the flip turns true into false.
                            collectionProductIds.remove(baseModel.id)
                            isCollected.set(!isCollected.get())
                            Toast.makeText(context,
                                "已關閉降價通知",
                                Toast.LENGTH_SHORT).show()
                        }

                        // All three handlers are called in turn, and each reacts only to its own
                        // kind of error. The flag is not set, only re-announced, so the switch
                        // goes back to collected.
                        override fun onFailure(errorBody: ErrorBody) {
                            val errorHandler = ErrorHandler(context, errorBody)
                            errorHandler.handleNetworkError()
                            errorHandler.handleUnknownError()
                            errorHandler.handleAuthorizedError()
                            isCollected.notifyChange()
                        }

                        // This runs after onSuccess or onFailure and is the only place the
                        // progress bar added above is removed.
                        override fun onRequestComplete() {
                            ProgressBar.getInstance().remove()
                        }
                    })
                } else {
                    val call = ICheckNetworkManager.getInstance().api.collectProduct(
                        "Bearer " + LoginData.getMyLoginData().token,
                        IdBody(baseModel.id))
                    if (context is BaseActivity) {
                        context.addCall(call)
                    }
                    if (context is Activity) {
                        ProgressBar.getInstance()
                            .addProgressBar(context.window.decorView as ViewGroup)
                    }
                    call.enqueue(object : ICheckCallback<ResponseBody>() {

                        override fun onSuccess(data: ResponseBody?) {
                            ProductInfoAnalyticsHelper.getInstance()
                                .addToFavorite()
                            // The id is added before the flag flips from false to true, which
                            // keeps the set and the flag in step for a later click.
                            collectionProductIds.add(baseModel.id)
                            isCollected.set(!isCollected.get())
                            Toast.makeText(context,
                                "已開啟降價通知",
                                Toast.LENGTH_SHORT).show()
                        }

                        // On failure nothing is added to the set, and notifyChange makes the
                        // switch show not-collected again.
                        override fun onFailure(errorBody: ErrorBody) {
                            val errorHandler = ErrorHandler(context, errorBody)
                            errorHandler.handleNetworkError()
                            errorHandler.handleUnknownError()
                            errorHandler.handleAuthorizedError()
                            isCollected.notifyChange()
                        }

                        // This removes the progress bar for the add request, the same as in the
                        // remove branch.
                        override fun onRequestComplete() {
                            ProgressBar.getInstance().remove()
                        }
                    })
                }
            }
        }.execute()
    }
}
