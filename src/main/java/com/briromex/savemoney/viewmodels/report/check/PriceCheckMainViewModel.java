/*
 * Drives the price check main screen: the channels that have missions, the missions of a selected
 * channel, and the promotion choices. loadPriceCheckChannelMissionInfo fills the channel list, the
 * history count and promotionList. onChannelSpinnerItemSelected and a successful
 * onChangeMissionButtonClick both lead to loadPriceCheckMission, which replaces the mission list.
 * All requests share one isLoading flag and one apiErrorBody. The response handlers write LiveData
 * with setValue, which requires the main thread, so these callbacks must arrive on it.
 */
package com.briromex.savemoney.viewmodels.report.check;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.report.Promotion;
import com.briromex.savemoney.models.report.check.PriceCheckChannelMissionInfo;
import com.briromex.savemoney.models.report.check.PriceCheckMission;
import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.report.PromotionData;
import com.briromex.savemoney.models.responsedata.report.check.PriceCheckChannelMissionInfoData;
import com.briromex.savemoney.models.responsedata.report.check.PriceCheckChannelMissionInfoDataList;
import com.briromex.savemoney.models.responsedata.report.check.PriceCheckMissionData;
import com.briromex.savemoney.models.responsedata.report.check.PriceCheckMissionDataList;
import com.briromex.savemoney.networks.ICheckCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PriceCheckMainViewModel extends ViewModel {

    private final MutableLiveData<List<PriceCheckChannelMissionInfo>> priceCheckChannelMissionInfoList;
    private final ObservableField<Integer> missionHistoryCount;
    /**
     * promotionList is a plain list, not an observable one. It is cleared and refilled in place on
     * each successful channel info load, so anyone holding the reference from getPromotionList
     * sees the new items but gets no change notification.
     */
    private final List<Promotion> promotionList;
    private final ObservableBoolean hasChannelMission;
    private final ObservableField<String> selectedChannel;
    private final MutableLiveData<List<PriceCheckMission>> priceCheckMissionList;
    private final ObservableBoolean hasMission;
    private final ObservableBoolean isLoading;
    private final MutableLiveData<ICheckCallback.ErrorBody> apiErrorBody;
    private final MutableLiveData<PriceCheckMission> missionCompleted;
    private final ObservableBoolean isGuideViewShown;

    public PriceCheckMainViewModel() {
        priceCheckChannelMissionInfoList = new MutableLiveData<>();
        missionHistoryCount = new ObservableField<>();
        promotionList = new ArrayList<>();
        // hasChannelMission and hasMission start true and change only after a successful response,
        // so before any load they report that missions exist.
        hasChannelMission = new ObservableBoolean(true);
        selectedChannel = new ObservableField<>();
        priceCheckMissionList = new MutableLiveData<>();
        hasMission = new ObservableBoolean(true);
        isLoading = new ObservableBoolean(false);
        apiErrorBody = new MutableLiveData<>();
        missionCompleted = new MutableLiveData<>();
        isGuideViewShown = new ObservableBoolean(false);
    }

    public void loadPriceCheckChannelMissionInfo(){

        // Every request's onRequestComplete sets this single flag to false, whether or not another
        // request is still in flight.
        isLoading.set(true);

        String authorizationToken = "Bearer " + LoginData.getMyLoginData().getToken();
        ICheckNetworkManager.getInstance().getApi().getPriceCheckChannelMissionInfoList(authorizationToken).enqueue(new ICheckCallback<PriceCheckChannelMissionInfoDataList>() {
            @Override
            public void onSuccess(PriceCheckChannelMissionInfoDataList priceCheckChannelMissionInfoDataList) {
                // The history count is updated on every successful response, even when no channel
                // has missions.
                missionHistoryCount.set(priceCheckChannelMissionInfoDataList.getMissionHistoryCount());

                List<PriceCheckChannelMissionInfo> channelMissionInfoList = new ArrayList<>();
                for (PriceCheckChannelMissionInfoData channelMissionInfoData : priceCheckChannelMissionInfoDataList.getPriceCheckChannelMissionInfoDataList()){
                    // Channels with a count below 1 never reach the list, so hasChannelMission is
                    // also false when channels exist but none has missions. For example, counts 3,
                    // 0 and 2 give two entries.
                    if (channelMissionInfoData.getMissionCount() < 1) continue; //Skip channels without missions
                    channelMissionInfoList.add(new PriceCheckChannelMissionInfo(channelMissionInfoData.getChannelId(),
                            channelMissionInfoData.getChannelName(),
                            channelMissionInfoData.getChannelImageUrl(),
                            channelMissionInfoData.getMissionCount()));
                }
                if (channelMissionInfoList.size() == 0) {
                    hasChannelMission.set(false);
                }else{
                    hasChannelMission.set(true);
                }
                priceCheckChannelMissionInfoList.setValue(channelMissionInfoList);

                // Clearing first keeps promotions from piling up across repeated loads. The manual
                // entry option is appended after the fetched ones, so after a successful load it
                // is the last item.
                promotionList.clear();
                for(PromotionData promotionData: priceCheckChannelMissionInfoDataList.getPromotionDataList()){

                    Promotion promotion = new Promotion(promotionData.getId(),
                            promotionData.getName());
                    promotion.setDiscountType(new Promotion.DiscountType(promotionData.getDiscountType().getType(),
                            promotionData.getDiscountType().getValue1(),
                            promotionData.getDiscountType().getValue2()));
                    promotionList.add(promotion);

                }
                //Option for entering a promotion manually
                Promotion promotion = new Promotion(null, "\u81ea\u884c\u8f38\u5165");
                promotion.setDiscountType(new Promotion.DiscountType(-1,0, 0));
                promotionList.add(promotion);

            }

            @Override
            public void onFailure(ErrorBody errorBody) { apiErrorBody.setValue(errorBody); }

            @Override
            public void onRequestComplete() { isLoading.set(false); }
        });

    }

    public void loadPriceCheckMission(String channelId){

        // Each successful call replaces priceCheckMissionList with a fresh list. When two loads
        // overlap, whichever response arrives last decides what is shown.
        isLoading.set(true);
        String authorizationToken = "Bearer " + LoginData.getMyLoginData().getToken();
        ICheckNetworkManager.getInstance().getApi().getPriceCheckMissionList(authorizationToken, channelId).enqueue(new ICheckCallback<PriceCheckMissionDataList>() {
            @Override
            public void onSuccess(PriceCheckMissionDataList priceCheckMissionDataList) {
                List<PriceCheckMission> newList = new ArrayList<>();
                for (PriceCheckMissionData priceCheckMissionData : priceCheckMissionDataList.getPriceCheckMissionDataList()){
                    newList.add(new PriceCheckMission(priceCheckMissionData.getMissionId(),
                            priceCheckMissionData.getProductId(),
                            priceCheckMissionData.getProductName(),
                            priceCheckMissionData.getProductImageUrl(),
                            priceCheckMissionData.getChannelId(),
                            priceCheckMissionData.getChannelName(),
                            priceCheckMissionData.getChannelImageUrl(),
                            priceCheckMissionData.getBarcode(),
                            priceCheckMissionData.getPeopleWantToKnow()));
                }
                // An empty response sets hasMission false and still publishes the empty list, so
                // observers of the flag and of the list agree.
                if (newList.size() == 0) {
                    hasMission.set(false);
                }else{
                    hasMission.set(true);
                }
                priceCheckMissionList.setValue(newList);
            }

            @Override
            public void onFailure(ErrorBody errorBody) { apiErrorBody.setValue(errorBody); }

            @Override
            public void onRequestComplete() {
                isLoading.set(false);
            }
        });
    }

    public void onChannelSpinnerItemSelected(String channelName, String channelId){
        // This only starts the request. selectedChannel changes right away, while the previous
        // channel's missions stay in priceCheckMissionList until the response arrives, and remain
        // there if it fails.
        loadPriceCheckMission(channelId);
        selectedChannel.set(channelName);
    }

    public void onChangeMissionButtonClick(PriceCheckMission priceCheckMission){
        isLoading.set(true);
        String authorizationToken = "Bearer " + LoginData.getMyLoginData().getToken();
        // After a successful removal, the missions are reloaded for the removed mission's channel,
        // so the updated list comes from the server. On failure the list is left as it was and the
        // error is published.
        ICheckNetworkManager.getInstance().getApi().removePriceCheckMission(authorizationToken, new IdBody(priceCheckMission.getMissionId())).enqueue(new ICheckCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) { loadPriceCheckMission(priceCheckMission.getChannelId()); }

            @Override
            public void onFailure(ErrorBody errorBody) { apiErrorBody.setValue(errorBody); }

            @Override
            public void onRequestComplete() { isLoading.set(false); }
        });

    }

    public MutableLiveData<List<PriceCheckChannelMissionInfo>> getPriceCheckChannelMissionInfoList() {
        return priceCheckChannelMissionInfoList;
    }

    public ObservableField<Integer> getMissionHistoryCount() {
        return missionHistoryCount;
    }

    public List<Promotion> getPromotionList() {
        return promotionList;
    }

    public ObservableBoolean getHasChannelMission() {
        return hasChannelMission;
    }

    public ObservableField<String> getSelectedChannel() {
        return selectedChannel;
    }

    public MutableLiveData<List<PriceCheckMission>> getPriceCheckMissionList() {
        return priceCheckMissionList;
    }

    public ObservableBoolean getHasMission() {
        return hasMission;
    }

    /**
     * Returns the shared flag object itself, which the view binds to, rather than a boolean
     * snapshot.
     */
    public ObservableBoolean isLoading() {
        return isLoading;
    }

    public MutableLiveData<ICheckCallback.ErrorBody> getApiErrorBody() {
        return apiErrorBody;
    }

    public MutableLiveData<PriceCheckMission> getMissionCompleted() {
        return missionCompleted;
    }

    public ObservableBoolean isGuideViewShown() {
        return isGuideViewShown;
    }
}
