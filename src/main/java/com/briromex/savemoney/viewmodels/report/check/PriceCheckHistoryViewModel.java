/*
 * Pages through the user's price check mission history, 50 records per request, and exposes status
 * counts and the accumulated list for binding. loadMissionHistory either refreshes from page 0 or
 * appends the next page. Its callback updates page and hasMoreToLoad, which decide what the next
 * call requests. The status counts come only from a page-0 response, and isLoading and
 * apiErrorBody report request state and errors.
 */
package com.briromex.savemoney.viewmodels.report.check;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.report.check.PriceCheckMissionHistory;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.report.check.PriceCheckMissionHistoryData;
import com.briromex.savemoney.models.responsedata.report.check.PriceCheckMissionHistoryListData;
import com.briromex.savemoney.networks.ICheckCallback;

import java.util.ArrayList;
import java.util.List;

public class PriceCheckHistoryViewModel extends ViewModel {

    private final ObservableInt successCount;
    private final ObservableInt reviewingCount;
    private final ObservableInt failureCount;
    private final ObservableInt totalCount;
    private final MutableLiveData<List<PriceCheckMissionHistory>> priceCheckMissionHistoryList;
    private final MutableLiveData<ICheckCallback.ErrorBody> apiErrorBody;
    private final MutableLiveData<Boolean> isLoading;
    /**
     * page is the index of the next page to request. hasMoreToLoad becomes false once a page
     * shorter than 50 arrives, and only a successful refresh sets it back to true.
     */
    private int page;
    private boolean hasMoreToLoad;

    public PriceCheckHistoryViewModel() {
        successCount = new ObservableInt(0);
        reviewingCount = new ObservableInt(0);
        failureCount = new ObservableInt(0);
        totalCount = new ObservableInt(0);
        priceCheckMissionHistoryList = new MutableLiveData<>();
        apiErrorBody = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        page = 0;
        hasMoreToLoad = true;
    }

    public void loadMissionHistory(boolean isPullToRefresh){

        // Append calls made after the last page stop here, but still clear isLoading so any
        // loading indicator ends.
        if (!isPullToRefresh && !hasMoreToLoad){
            isLoading.setValue(false);
            return;
        }

        // The loading flag is raised only for a refresh when nothing has been loaded yet.
        // onRequestComplete clears it after every request regardless.
        if (isPullToRefresh && page == 0){
            isLoading.setValue(true);
        }

        LoginData loginData = LoginData.getMyLoginData();
        String authorizationToken = "Bearer " + loginData.getToken();
        // A refresh always asks for page 0 of size 50, whatever page holds. An append asks for the
        // current page.
        ICheckNetworkManager.getInstance().getApi().getPriceCheckMissionHistoryList(authorizationToken, 50, isPullToRefresh?0:page).enqueue(new ICheckCallback<PriceCheckMissionHistoryListData>() {
            @Override
            public void onSuccess(PriceCheckMissionHistoryListData priceCheckMissionHistoryListData) {

                // The paging state resets only on success, so a failed refresh leaves page and
                // hasMoreToLoad unchanged.
                if (isPullToRefresh){
                    page = 0;
                    hasMoreToLoad=true;
                }

                //第一次載入時設定前三項數量
                if(page==0){
                    successCount.set(priceCheckMissionHistoryListData.getSuccessCount());
                    reviewingCount.set(priceCheckMissionHistoryListData.getReviewingCount());
                    failureCount.set(priceCheckMissionHistoryListData.getFailureCount());
                    totalCount.set(successCount.get() + reviewingCount.get() + failureCount.get());
                }

                //判斷是否有資料或是PullToRefresh
                List<PriceCheckMissionHistory> newList;
                // On page 0 (first load or refresh) a new list replaces the old records. On later
                // pages the records are appended to the list already held, and that same list
                // object is set again.
                if(getPriceCheckMissionHistoryList().getValue()!=null && page != 0){
                    newList = getPriceCheckMissionHistoryList().getValue();
                }else{
                    newList = new ArrayList<>();
                }

                //新增每一項任務紀錄
                for(PriceCheckMissionHistoryData historyData : priceCheckMissionHistoryListData.getHistoryList()){
                    newList.add(new PriceCheckMissionHistory(historyData.getProductName(),
                            historyData.getProductImageUrl(),
                            historyData.getChannelName(),
                            historyData.getReportPrice(),
                            historyData.getPromotionDescription(),
                            historyData.getMissionStatus()));
                }

                //更新任務紀錄的LisT
                priceCheckMissionHistoryList.setValue(newList);

                //設定往下載入(若此頁還可以繼續載入)
                page++;
                // For example, a full page of 50 keeps hasMoreToLoad true, and page becomes 1 for
                // the next call. A page of 12 sets it false, so the next non-refresh call returns
                // early.
                if (priceCheckMissionHistoryListData.getHistoryList().size() < 50) hasMoreToLoad = false;
            }

            @Override
            public void onFailure(ErrorBody errorBody) { apiErrorBody.setValue(errorBody); }

            @Override
            public void onRequestComplete() {
                isLoading.setValue(false);
            }


        });

    }

    public ObservableInt getSuccessCount() {
        return successCount;
    }

    public ObservableInt getReviewingCount() {
        return reviewingCount;
    }

    public ObservableInt getFailureCount() {
        return failureCount;
    }

    public ObservableInt getTotalCount() {
        return totalCount;
    }

    public MutableLiveData<List<PriceCheckMissionHistory>> getPriceCheckMissionHistoryList() {
        return priceCheckMissionHistoryList;
    }

    public MutableLiveData<ICheckCallback.ErrorBody> getApiErrorBody() {
        return apiErrorBody;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }
}
