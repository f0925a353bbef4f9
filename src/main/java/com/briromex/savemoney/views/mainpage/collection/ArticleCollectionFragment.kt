/*
 * Shows the user's collected articles in a list, opens a tapped article in a web screen, and
 * reloads the list when that screen returns. The fragment inflates a data-bound layout and gets
 * its view model, then registers observers. The collection list decides whether the list or the
 * empty layout is shown, the loading flag stops the pull-to-refresh spinner, and API errors go to
 * the error handler. onResume starts a load only until the first list arrives; pull-to-refresh and
 * returning from an article also reload.
 */
package com.briromex.savemoney.views.mainpage.collection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.FragmentMainArticleCollectionBinding
import com.briromex.savemoney.firebase.logevent.CollectAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.viewholder.article.ArticleViewHolder
import com.briromex.savemoney.viewmodels.mainpage.collection.ArticleCollectionViewModel
import com.briromex.savemoney.views.article.ArticleWebActivity


/**
 *
 * Flow: Enter MainPage and Articles View available to enter
 *       --> Enter Articles View
 *       --> Display all articles
 *       --> Click each article
 *       --> Display article content
 *
 */

class ArticleCollectionFragment : Fragment() {

    /**
     * Created in initRecyclerView; the click handler reads items back through it by position.
     */
    private var adapter: CommonAdapter?= null
    private lateinit var fragmentBinding: FragmentMainArticleCollectionBinding
    private lateinit var viewModel: ArticleCollectionViewModel
    /**
     * Request code used to start the article screen and matched in onActivityResult.
     */
    private var intentToArticleWebCode: Int = 0
    /**
     * Set by the first collection emission, even a null or empty one; after that, onResume no
     * longer triggers a load.
     */
    private var isLoaded:Boolean=false

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_article_collection, container, false)
        viewModel = ViewModelProvider(this).get(ArticleCollectionViewModel::class.java)
        fragmentBinding.viewModel = viewModel
        fragmentBinding.lifecycleOwner = this
        // Must run after viewModel is assigned, because initView registers observers on it.
        initView()
        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(
                    it,
                    this.javaClass.simpleName,
                    this.javaClass.simpleName)
        }

        if (!isLoaded){
            // Passes false, as the reload after an article does, while swipe-to-refresh passes
            // true.
            viewModel.loadCollectionList(false)
        }

    }

    private fun initView(){

        fragmentBinding.emptyArticleLayout.visibility = View.GONE
        initRecyclerView()


        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                viewModel.loadCollectionList(true)
            }

        })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            // The spinner is cleared only once loading has ended and only if it is still showing.
            if (!it && fragmentBinding.swipeRefreshLayout.isRefreshing){
                fragmentBinding.swipeRefreshLayout.isRefreshing = false
            }
        })

        viewModel.collectionList.observe(viewLifecycleOwner, Observer{
            // A null or empty list shows the empty layout; otherwise the items are copied into an
            // ArrayList<BaseModel> and handed to the adapter.
            if (it!=null && it.size!=0){
                fragmentBinding.emptyArticleLayout.visibility = View.GONE
                fragmentBinding.recyclerView.visibility = View.VISIBLE
                adapter?.bindDataSource(ArrayList<BaseModel>(it))
            }
            else {
                fragmentBinding.emptyArticleLayout.visibility = View.VISIBLE
                fragmentBinding.recyclerView.visibility = View.GONE

            }

            if (!isLoaded) isLoaded=true


        })

        viewModel.apiErrorBody.observe(viewLifecycleOwner, Observer{
            // Every error goes through the network check and then the unknown-error check, in that
            // order.
            val errorHandler = ErrorHandler(context, it)
            errorHandler.handleNetworkError()
            errorHandler.handleUnknownError()

            // An authorization error also shows the empty layout; the recycler's visibility is left
            // unchanged here.
            if (it.errorType == ICheckCallback.ErrorBody.AUTHORIZED_ERROR){
                fragmentBinding.emptyArticleLayout.visibility = View.VISIBLE
            }
        })
    }

    private fun initRecyclerView(){
        val layoutManager = LinearLayoutManager(context)
        fragmentBinding.recyclerView.layoutManager = layoutManager
        adapter = CommonAdapter(listOf(
                ArticleViewHolder.Factory(
                        BaseViewHolder.ClickFuncBuilder().add(
                        R.id.cardView,
                        object : BaseViewHolder.ClickHandler{
                            override fun onClick(position: Int) {
                                // This type check guards the cast below, so taps on models of any
                                // other type do nothing.
                                if (adapter?.getItemModel(position) is ExternalArticle){

                                    CollectAnalyticsHelper.instance.articleViewClicked()

                                    val article = adapter?.getItemModel(position) as ExternalArticle
                                    val intent = Intent(context, ArticleWebActivity::class.java)

                                    // The article travels to the web screen as an extra under this
                                    // exact key.
                                    intent.putExtra("Article model", article)
                                    startActivityForResult(intent,intentToArticleWebCode)

                                }
                            }
                        }
                ))))

        fragmentBinding.recyclerView.adapter = adapter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code, including a cancel, triggers a reload, so changes made on the article
        // screen show up in the list.
        if (requestCode == intentToArticleWebCode){
            viewModel.loadCollectionList(false)
        }

    }
}
