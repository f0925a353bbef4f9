/*
 * Shows a user review with its product and a horizontal strip of review photos. The Factory
 * inflates the card and checks which fragment is visible in MainActivity. That fragment decides
 * whether the edit button is dropped on the discussion page and which analytics event a photo tap
 * logs. Photo taps open ImageViewerActivity with every photo URL and the tapped index. Taps on
 * like, product image, product name and edit go to click functions looked up by view id, while
 * bind sets the review and refills the photo strip on each call.
 */
package com.briromex.savemoney.viewholder.article

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.ItemDiscussionReviewBinding
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.handler.RecyclerItemClickListener
import com.briromex.savemoney.models.product.review.ReviewPicture
import com.briromex.savemoney.models.product.review.ReviewWithProductInfo
import com.briromex.savemoney.utils.LinearSpacesItemDecoration
import com.briromex.savemoney.utils.ScreenUtil
import com.briromex.savemoney.viewholder.product.review.ReviewPictureViewHolder
import com.briromex.savemoney.views.mainpage.MainActivity
import com.briromex.savemoney.views.mainpage.articlepage.DiscussionFragment
import com.briromex.savemoney.views.mainpage.perosnal.MemberCenterFragment
import com.briromex.savemoney.views.product.review.ImageViewerActivity

class ReviewViewHolder(binding: ViewDataBinding) : BaseViewHolder<ReviewWithProductInfo>(binding) {

    override fun bind(baseModel: ReviewWithProductInfo) {
        when (binding) {
            is ItemDiscussionReviewBinding -> {
                (binding as ItemDiscussionReviewBinding).apply {
                    this.reviewWithProductInfo = baseModel

                    // A new adapter and layout manager are made on every bind, so photos from the
                    // row this view showed before are not carried over.
                    val picCommonAdapter = CommonAdapter(
                        listOf(ReviewPictureViewHolder.Factory())
                    )
                    val layoutManager =
                        LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.adapter = picCommonAdapter
                    recyclerView.layoutManager = layoutManager

                    var reviewPictureUrlList = ArrayList<ReviewPicture>()
                    // A missing review or URL list becomes an empty list, which hides the strip
                    // below; for example, three URLs give three ReviewPicture items shown in
                    // order.
                    val singlePicUrlList = baseModel.review?.pictureUrlList ?: emptyList()
                    val picUrlList = ArrayList<String>(singlePicUrlList)
                    if (picUrlList.size > 0) {
                        recyclerView.visibility = View.VISIBLE
                        for (url in picUrlList) {
                            reviewPictureUrlList.add(ReviewPicture(url))
                        }
                        // The pictures are copied into an ArrayList of BaseModel, the element type
                        // bindDataSource is given here.
                        picCommonAdapter.bindDataSource(ArrayList<BaseModel>(reviewPictureUrlList))
                    } else {
                        // GONE rather than INVISIBLE, so a review without photos takes no space
                        // for the strip.
                        recyclerView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Unlike the article factory, this one requires a non-null ClickFuncBuilder.
     */
    class Factory(val clickFuncBuilder: ClickFuncBuilder) :
        BaseViewHolder.Factory(clickFuncBuilder) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val binding = ItemDiscussionReviewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            // The fragment is captured once when the holder is created and reused by its photo-tap
            // listener; it stays null outside MainActivity or when no fragment is visible.
            var parentFragment: Fragment? = null
            if (parent.context is MainActivity) {
                parentFragment = (parent.context as? MainActivity)?.supportFragmentManager
                    ?.fragments?.firstOrNull {
                        it.isVisible
                    }
            }

            // Remove edit button for discussion page review card
            if (parentFragment is DiscussionFragment) {
                // Removing the view, not hiding it, takes the button out of the layout entirely on
                // the discussion page.
                binding.mainLayout.removeView(binding.editButton)
            }
            // Divide the photo box
            binding.recyclerView.addItemDecoration(
                LinearSpacesItemDecoration(
                    parent.context,
                    1,
                    ScreenUtil.dpToInt(parent.context, 4),
                    true
                )
            )
            // Handle recyclerview click to show photo
            binding.recyclerView.addOnItemTouchListener(
                RecyclerItemClickListener(
                    parent.context,
                    binding.recyclerView,
                    object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View?, position: Int) {
                            // Every photo tap logs the general event; a second, page-specific
                            // event follows only on the discussion or member center pages.
                            ReviewAnalyticsHelper.getInstance().allReviewPhotoClicked()
                            when (parentFragment) {
                                is DiscussionFragment -> {
                                    ReviewAnalyticsHelper.getInstance()
                                        .discussionReviewPhotoClicked()
                                }
                                is MemberCenterFragment -> {
                                    ReviewAnalyticsHelper.getInstance()
                                        .memberReviewPhotoClicked()
                                }
                            }
                            // URLs are read from the binding's current model at tap time, so the
                            // viewer opens the review the card shows now; with no URL list nothing
                            // opens.
                            val data = binding.reviewWithProductInfo?.review?.pictureUrlList ?: return
                            val intent = Intent(parent.context, ImageViewerActivity::class.java)
                            intent.putStringArrayListExtra(
                                "Image's url list for image viewer",
                                data as? ArrayList<String>
                            )
                            // The tapped index lets the viewer start on that photo, e.g. tapping
                            // the second thumbnail passes 1.
                            intent.putExtra("Image's initial position", position)
                            parent.context.startActivity(intent)
                        }

                        override fun onLongItemClick(view: View?, position: Int) {
                        }
                    }
                )
            )
            val viewHolderRef = ReviewViewHolder(binding)
            // The like, product image, product name and edit listeners share one dispatch: the
            // clicked view's id selects the click function, which receives the adapter position
            // read at click time.
            binding.likeButton.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    clickFuncMap!![v?.id]?.onClick(viewHolderRef.adapterPosition)
                }
            })

            binding.productImageView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    clickFuncMap!![v?.id]?.onClick(viewHolderRef.adapterPosition)
                }
            })

            binding.productNameTextView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    clickFuncMap!![v?.id]?.onClick(viewHolderRef.adapterPosition)
                }
            })

            // The listener is still attached on the discussion page, where the button was removed
            // from the layout above.
            binding.editButton.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    clickFuncMap!![v?.id]?.onClick(viewHolderRef.adapterPosition)
                }
            })

            return viewHolderRef
        }

        override fun getType(): String {
            return "Review with product information"
        }
    }
}
