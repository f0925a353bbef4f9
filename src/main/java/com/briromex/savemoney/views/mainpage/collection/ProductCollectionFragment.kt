/*
 * Shows the user's collected products grouped by category. The fragment asks
 * ProductCollectionViewModel to load the collection and observes its LiveData. It turns the
 * category map into a spinner, and the selected category's list is fed to a CommonAdapter-backed
 * RecyclerView. Loading runs on the first resume, on swipe-to-refresh and on return from
 * ProductInformationActivity. The shared flags tie these paths together: isLoaded decides whether
 * a rebuilt spinner restores selectedCategory, and disableLogEvent suppresses the analytics event
 * for the spinner's automatic selection after each load.
 */
package com.briromex.savemoney.views.mainpage.collection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.FragmentMainProductCollectionBinding
import com.briromex.savemoney.firebase.logevent.CollectAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.models.product.CollectionProduct
import com.briromex.savemoney.models.product.Product
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.viewholder.product.CommonProductViewHolder
import com.briromex.savemoney.viewmodels.mainpage.collection.ProductCollectionViewModel
import com.briromex.savemoney.views.product.ProductInformationActivity

class ProductCollectionFragment : Fragment() {

    private lateinit var fragmentBinding: FragmentMainProductCollectionBinding
    private lateinit var viewModel: ProductCollectionViewModel
    internal var adapter: CommonAdapter? = null
    /**
     * Becomes true after the first setSpinner call that has a context. From then on onResume no
     * longer loads, and setSpinner restores the previous category instead of keeping the default
     * position.
     */
    private var isLoaded = false

    // categorySpinner auto selects item 0 when the view is created,
    // so the log event for that first selection is skipped
    internal var disableLogEvent = true

    /**
     * Name of the category last chosen in the spinner, kept so a rebuilt spinner can be set back
     * to the same category by name.
     */
    internal var selectedCategory: String? = null
    /**
     * Request code given to startActivityForResult and matched in onActivityResult to trigger a
     * reload.
     */
    private val intentToProductInformationCode = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_main_product_collection, container, false
        )
        viewModel = ViewModelProvider(this).get(ProductCollectionViewModel::class.java)
        fragmentBinding.viewModel = viewModel
        // A lifecycle owner is needed so LiveData-bound expressions in the layout update.
        fragmentBinding.lifecycleOwner = this

        // view bind
        initView()

        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Track screens for Firebase Analytics
        activity?.let {
            FirebaseAnalytics.getInstance(it)
                    .setCurrentScreen(it, javaClass.simpleName, javaClass.simpleName)
        }

        // Only resumes before the first spinner build start a load. Later resumes keep the data
        // already shown.
        if (!isLoaded) {
            viewModel.loadCollectionList(false)
        }
    }

    private fun initView() {
        fragmentBinding.run {
            categorySpinner.visibility = View.GONE
            emptyProductLayout.visibility = View.GONE
            // RecyclerView
            initRecyclerView()
            swipeRefreshLayout.setOnRefreshListener {
                this@ProductCollectionFragment.viewModel.loadCollectionList(true)
                // After a refresh the spinner auto selects again, so that log event is skipped
                disableLogEvent = true
            }
            this@ProductCollectionFragment.viewModel.let {
                // swipe-refresh task
                it.isLoading.observe(
                        viewLifecycleOwner,
                        {
                            // Once loading has finished, the swipe-refresh indicator is stopped if
                            // it was showing.
                            if (!it) {
                                if (swipeRefreshLayout.isRefreshing) {
                                    swipeRefreshLayout.isRefreshing = false
                                }
                            }
                        }
                )
                // Success task
                it.collectionListMap.observe(
                        viewLifecycleOwner,
                        {
                            // A null or empty map switches to the empty layout. Any other map
                            // shows the spinner and the list.
                            if (it == null || it.values.isEmpty()) {
                                emptyProductLayout.visibility = View.VISIBLE
                                categorySpinner.visibility = View.GONE
                                // hide the list so no stale products stay visible
                                recyclerView.visibility = View.GONE
                            } else {
                                emptyProductLayout.visibility = View.GONE
                                categorySpinner.visibility = View.VISIBLE
                                recyclerView.visibility = View.VISIBLE
                            }
                            // The spinner is rebuilt on every emission. Installing the new adapter
                            // makes the spinner select an item again, which is why each reload
                            // sets disableLogEvent first.
                            setSpinner(it)
                        }
                )
                // Failure task
                it.apiErrorBody.observe(
                        viewLifecycleOwner,
                        {
                            // Both handlers are called for every error body.
                            ErrorHandler(context, it).let {
                                it.handleNetworkError()
                                it.handleUnknownError()
                            }
                            // Only an authorization error changes the views here: the empty layout
                            // is shown and the spinner is hidden, while the list keeps its current
                            // visibility.
                            if (it!!.errorType == ICheckCallback.ErrorBody.AUTHORIZED_ERROR) {
                                emptyProductLayout.visibility = View.VISIBLE
                                categorySpinner.visibility = View.GONE
                            }
                        }
                )
            }

        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)

        fragmentBinding.recyclerView.apply {
            this.layoutManager = layoutManager
        }
        // A single view holder factory is registered. Its click handler is bound to
        // R.id.override_click_view and receives the adapter position.
        adapter = CommonAdapter(
                listOf(
                        CommonProductViewHolder.Factory(
                                BaseViewHolder.ClickFuncBuilder()
                                        .add(
                                                R.id.override_click_view,
                                                object : BaseViewHolder.ClickHandler {
                                                    override fun onClick(position: Int) {
                                                        // The position is resolved against the adapter's
                                                        // data at click time. Items that are not a Product
                                                        // are ignored.
                                                        adapter?.getItemModel(position)?.let {
                                                            if (it is Product) {
                                                                // Firebase task - click product
                                                                // triggers log event here
                                                                CollectAnalyticsHelper.instance.productViewClicked()

                                                                val intent =
                                                                        Intent(
                                                                                context,
                                                                                ProductInformationActivity::class.java
                                                                        )
                                                                // The receiving activity must read the id under this
                                                                // exact key.
                                                                intent.putExtra(
                                                                        "Product Id",
                                                                        it.id
                                                                )
                                                                // Started for a result so that onActivityResult can
                                                                // reload the collection when the user comes back.
                                                                startActivityForResult(
                                                                        intent, intentToProductInformationCode
                                                                )

                                                            }
                                                        }
                                                    }
                                                })
                        )
                )
        )
        fragmentBinding.recyclerView.adapter = adapter
    }

    /**
     * Spinner items are the map's keys in the map's iteration order. The position lookup built
     * below is used to reselect a category after a reload.
     */
    private fun setSpinner(collectedProductListMap: Map<String, List<CollectionProduct>>) {
        context?.let {
            val categoryList = collectedProductListMap.keys.toList()
            val arrayAdapter = ArrayAdapter<String>(it, R.layout.spinner_collection, categoryList)
            // category name -> position in the spinner
            val categoryListMap = HashMap<String, Int>()
            // For example, keys [A, B, C] give {A=0, B=1, C=2}. If selectedCategory is B, the
            // spinner is later set to position 1.
            categoryList.forEachIndexed { index, category ->
                categoryListMap[category] = index
            }

            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown)

            fragmentBinding.categorySpinner.run {
                // The listener captures this call's map, so each selection binds products from the
                // latest loaded data.
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            pos: Int,
                            id: Long
                    ) {
                        // If auto loaded 1st, disableLogEvent is true
                        // block the following log code
                        if (disableLogEvent) {
                            // Consumes the flag on the automatic selection, so only later user
                            // selections are logged.
                            disableLogEvent = false
                        } else {
                            CollectAnalyticsHelper.instance.categorySelectButtonClicked()
                        }
                        // The spinner item is a map key, so it both names the selection and looks
                        // up its product list.
                        selectedCategory = arrayAdapter.getItem(pos)
                        this@ProductCollectionFragment.adapter?.bindDataSource(
                                collectedProductListMap[arrayAdapter.getItem(pos)]
                        )
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        return Unit
                    }
                }
                // Assigning the adapter is what causes the spinner's automatic selection handled
                // above.
                adapter = arrayAdapter
            }
            // On the first load the spinner keeps its default first item. On later loads the
            // stored category is reselected only if it is still a key; otherwise the automatic
            // selection stands.
            if (isLoaded) {
                categoryListMap[selectedCategory]?.let { fragmentBinding.categorySpinner.setSelection(it) }
            } else {
                isLoaded = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reload runs for this request code whatever the resultCode is.
        if (requestCode == intentToProductInformationCode) {
         viewModel.loadCollectionList(false)
         // After the reload the spinner auto selects again, so that log event is skipped
         disableLogEvent = true
        }
    }
}
