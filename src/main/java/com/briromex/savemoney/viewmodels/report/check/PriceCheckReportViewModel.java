/*
 * Holds the state of a multi-step price-check report for one mission: the step counter the view
 * moves through, the chosen promotion and its derived per-set price, the original price text, and
 * the report info that is finally uploaded. setSelectedPromotion and onOriginalEditTextChange
 * recompute the auto per-set price, onFillInPageConfirmButtonClick copies the prices into the
 * report info, and onReportPriceCheckConfirmButtonClick sends everything with a photo as one
 * multipart request. Results come back through missionCompleted or apiErrorBody, and isLoading
 * brackets the request. The constructor is private, so instances come from the Factory, which
 * passes in the mission and promotion list.
 */
package com.briromex.savemoney.viewmodels.report.check;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.briromex.savemoney.MyApplication;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.report.Promotion;
import com.briromex.savemoney.models.report.check.PriceCheckMission;
import com.briromex.savemoney.models.report.check.PriceCheckReportInfo;
import com.briromex.savemoney.models.requestbody.BasePartMap;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ContentUriUtil;
import com.briromex.savemoney.utils.RequestBodyUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PriceCheckReportViewModel extends ViewModel {

    private PriceCheckMission priceCheckMission;
    private Promotion selectedPromotion;
    /**
     * Held by reference, so setCustomPromotionContent changes the same list the Factory's caller
     * passed in.
     */
    private List<Promotion> promotionList;
    /**
     * Created lazily by getPriceCheckReportInfo; code that reads this field directly assumes the
     * getter has already run.
     */
    private ObservableField<PriceCheckReportInfo> priceCheckReportInfo;
    /**
     * Current step, kept between 0 and 4 by the confirm and cancel handlers.
     */
    private final ObservableInt process = new ObservableInt();
    private final ObservableBoolean isLoading = new ObservableBoolean(false);
    private final MutableLiveData<ICheckCallback.ErrorBody> apiErrorBody = new MutableLiveData<>();
    private final MutableLiveData<PriceCheckMission> missionCompleted = new MutableLiveData<>();

    /**
     * 0 means the per-set price is computed from the discount; 1 and 2 mean the typed value is
     * used. Set in setSelectedPromotion.
     */
    private final ObservableInt promotionType = new ObservableInt();
    /**
     * Starts as "-" and keeps it until a price and a promotion allow a value to be computed.
     */
    private final MutableLiveData<String> autoCountPricePerSet = new MutableLiveData<>();

    /**
     * Raw text of the original price; the empty string means nothing has been entered.
     */
    private final ObservableField<String> originalPrice = new ObservableField<>("");

    private PriceCheckReportViewModel(PriceCheckMission priceCheckMission, List<Promotion> promotionList) {
        this.priceCheckMission = priceCheckMission;
        this.promotionList = promotionList;
        autoCountPricePerSet.setValue("-");
    }

    /**
     * Moves forward one step and stops at 4, so extra clicks on the last step do nothing.
     */
    public void onConfirmButtonClick() {
        if (process.get() < 4) {
            process.set(process.get() + 1);
        }
    }

    /**
     * Moves back one step and stops at 0.
     */
    public void onCancelButtonClick() {
        if (process.get() > 0) {
            process.set(process.get() - 1);
        }
    }

    /**
     * Exact, case-sensitive comparison with the mission barcode; the argument must not be null.
     */
    public boolean checkMissionBarcode(String barcode) {
        return barcode.equals(priceCheckMission.getBarcode());
    }

    public void setSelectedPromotion(Promotion promotion) {
        // Writes the promotion id and name into the report info through chained setters, creating
        // the info object on first use.
        getPriceCheckReportInfo().get().setPromotionTextId(promotion.getId()).setPromotionText(promotion.getName());

        // Discount type 5 maps to promotionType 1 and -1 maps to 2, and both skip auto
        // calculation. Any other type maps to 0 and gets a computed per-set price if a price has
        // been entered.
        if (promotion.getDiscountType().getType() == 5) {
            promotionType.set(1);
        } else if (promotion.getDiscountType().getType() == -1) {
            promotionType.set(2);
        } else {
            promotionType.set(0);
            // With no price entered, autoCountPricePerSet keeps its earlier value.
            if (!"".equals(originalPrice.get())) {
                double price = promotion.getDiscountType().CalculatePricePerSet(Integer.parseInt(originalPrice.get()));
                // Allows up to two decimals with no trailing zeros, so 33.3333 becomes "33.33" and
                // 50.0 becomes "50".
                DecimalFormat df = new DecimalFormat("######.##");
                autoCountPricePerSet.setValue(df.format(price));
            }
        }

        // Stored last so that onOriginalEditTextChange can reuse the promotion when the price text
        // changes.
        selectedPromotion = promotion;
    }

    public void onFillInPageConfirmButtonClick(String pricePerSet) {
        // 自動計算
        if (promotionType.get() == 0) {
            // Reads the formatted auto value back, so it relies on an earlier calculation having
            // replaced "-". The other types take the text the caller passes in.
            getPriceCheckReportInfo().get().setPricePerSet(Double.parseDouble(autoCountPricePerSet.getValue()));
        } else {
            getPriceCheckReportInfo().get().setPricePerSet(Double.parseDouble(pricePerSet));
        }

        // Expects originalPrice to hold an integer string.
        getPriceCheckReportInfo().get().setOriginalPrice(Integer.parseInt(originalPrice.get()));

    }

    public void setCustomPromotionContent(String content) {
        // Only the last entry of the list is renamed.
        promotionList.get(promotionList.size() - 1).setName(content);
    }

    public void onReportPriceCheckConfirmButtonClick() {
        // Each text field becomes its own multipart part: mission fields come from the mission,
        // and promotion and price fields come from the report info.
        RequestBody missionIdRequestBody = RequestBodyUtil.stringToRequestBody(priceCheckMission.getMissionId());
        RequestBody productIdRequestBody = RequestBodyUtil.stringToRequestBody(priceCheckMission.getProductId());
        RequestBody storeIdRequestBody = RequestBodyUtil.stringToRequestBody(priceCheckMission.getChannelId());
        RequestBody promotionIdRequestBody = RequestBodyUtil.stringToRequestBody(priceCheckReportInfo.get().getPromotionTextId());
        RequestBody promotionTextRequestBody = RequestBodyUtil.stringToRequestBody(priceCheckReportInfo.get().getPromotionText());
        RequestBody originalPriceRequestBody = RequestBodyUtil.stringToRequestBody(String.valueOf(priceCheckReportInfo.get().getOriginalPrice()));
        // When the per-set price is auto-calculated (type 0), this part is null and no per-set
        // value is sent.
        RequestBody pricePerSetRequestBody = promotionType.get() != 0 ? RequestBodyUtil.stringToRequestBody(String.valueOf(priceCheckReportInfo.get().getPricePerSet())) : null;
        RequestBody barcodeRequestBody = RequestBodyUtil.stringToRequestBody(priceCheckMission.getBarcode());

        // Copies the content at the picture URI into a temporary file so it can be uploaded;
        // onRequestComplete deletes the file.
        File pictureFile = ContentUriUtil.uriToTempFile(MyApplication.getInstance(), priceCheckReportInfo.get().getPictureUri());
        RequestBody pictureRequestBody = RequestBodyUtil.fileToRequestBody(pictureFile);
        MultipartBody.Part picture = MultipartBody.Part.createFormData("picture", pictureFile.getName(), pictureRequestBody);

        // Set before enqueueing and cleared in onRequestComplete.
        isLoading.set(true);

        // The token from the global LoginData is sent as a Bearer authorization value, together
        // with the shared config parts.
        ICheckNetworkManager.getInstance().getApi().reportPriceCheck(
                "Bearer " + LoginData.getMyLoginData().getToken(),
                missionIdRequestBody,
                productIdRequestBody,
                storeIdRequestBody,
                promotionIdRequestBody,
                promotionTextRequestBody,
                originalPriceRequestBody,
                pricePerSetRequestBody,
                barcodeRequestBody,
                picture,
                BasePartMap.getInstance().getConfigBodyMap())
                .enqueue(new ICheckCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        missionCompleted.setValue(priceCheckMission);
                    }

                    @Override
                    public void onFailure(ErrorBody errorBody) {
                        // Error code 2 is handled the same as success, so the mission is marked
                        // completed; every other error goes to apiErrorBody.
                        if (errorBody.getErrorCode() == 2) {
                            missionCompleted.setValue(priceCheckMission);
                        } else {
                            apiErrorBody.setValue(errorBody);
                        }
                    }

                    @Override
                    public void onRequestComplete() {
                        isLoading.set(false);
                        // Removes the temporary upload copy made before the request.
                        pictureFile.delete();
                    }
                });
    }

    /**
     * Recomputes the auto per-set price from the current price text and the last selected
     * promotion, and resets it to "-" when the text is cleared. A promotion must have been
     * selected first.
     */
    public void onOriginalEditTextChange() {
        if (!"".equals(originalPrice.get())) {
            double price = selectedPromotion.getDiscountType().CalculatePricePerSet(Integer.parseInt(originalPrice.get()));
            DecimalFormat df = new DecimalFormat("######.##");
            autoCountPricePerSet.setValue(df.format(price));
        } else {
            autoCountPricePerSet.setValue("-");
        }
    }

    public PriceCheckMission getPriceCheckMission() {
        return priceCheckMission;
    }

    public List<Promotion> getPromotionList() {
        return promotionList;
    }

    // Getters
    public ObservableField<PriceCheckReportInfo> getPriceCheckReportInfo() {
        // Creates an empty report info on the first call; later calls return the same field.
        if (priceCheckReportInfo == null) {
            priceCheckReportInfo = new ObservableField<>(new PriceCheckReportInfo());
        }

        return priceCheckReportInfo;
    }

    public ObservableInt getProcess() {
        return process;
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<ICheckCallback.ErrorBody> getApiErrorBody() {
        return apiErrorBody;
    }

    public MutableLiveData<PriceCheckMission> getMissionCompleted() {
        return missionCompleted;
    }

    public ObservableInt getPromotionType() {
        return promotionType;
    }

    public MutableLiveData<String> getAutoCountPricePerSet() {
        return autoCountPricePerSet;
    }

    public ObservableField<String> getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Carries the mission and the promotion list into the private constructor.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private PriceCheckMission priceCheckMission;
        private List<Promotion> promotionList;

        public Factory(PriceCheckMission priceCheckMission, List<Promotion> promotionList) {
            this.priceCheckMission = priceCheckMission;
            this.promotionList = promotionList;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Only this view model class can be built; any other class throws.
            if (modelClass.isAssignableFrom(PriceCheckReportViewModel.class)) {
                return (T) new PriceCheckReportViewModel(priceCheckMission, promotionList);
            }

            throw new IllegalArgumentException("Unknown ViewModel class");
        }

    }

}
