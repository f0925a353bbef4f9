/*
 * Gates entry to the post-review and price-report screens on the user's login state. Each method
 * builds an anonymous UserBehavior and calls execute, which picks one of three hooks. The hooks
 * show a login prompt dialog, show a verification dialog given the stored email, or start the
 * target activity with the product id as an extra. Because execute may first query the server, the
 * chosen hook can run later from a network callback rather than before the method returns.
 */
package com.briromex.savemoney.handler;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.views.dialog.UserBehaviorDialog;
import com.briromex.savemoney.views.product.review.PostReviewActivity;
import com.briromex.savemoney.views.report.pricereport.PriceReportActivity;

public class CommonEventHandler {

    public static void intoPostReviewPageEvent(Context context, ViewGroup loadingView, String productUuid){
        new UserBehavior(context, loadingView){
            @Override
            public void withoutLogin() {
                UserBehaviorDialog.ratingWithoutLoginDialog(context);
            }

            @Override
            public void withoutVerifying() {
                UserBehaviorDialog.ratingWithoutVerifyingDialog(context, loadingView, UserData.getMyUserData().getProfileData().getEmail());
            }

            @Override
            public void normal() {
                Intent intent = new Intent(context, PostReviewActivity.class);
                // The receiving activity must read this exact key; the price-report path uses a
                // different key, Product id.
                intent.putExtra("Post review product id", productUuid);
                context.startActivity(intent);
            }
        }.execute();
    }

    public static void intoPriceReportPageEvent(Context context, ViewGroup loadingView, String productUuid) {
        new UserBehavior(context, loadingView) {
            @Override
            public void withoutLogin() {
                UserBehaviorDialog.priceReportWithoutLoginDialog(context);
            }

            @Override
            public void withoutVerifying() {
                // The email is read when the hook runs, from whatever user data is stored at that
                // moment.
                UserBehaviorDialog.priceReportWithoutVerifyingDialog(context, loadingView, UserData.getMyUserData().getProfileData().getEmail());
            }

            @Override
            public void normal() {
                Intent priceReportIntent = new Intent(context, PriceReportActivity.class);
                priceReportIntent.putExtra("Product id", productUuid);
                context.startActivity(priceReportIntent);
            }
        }.execute();
    }
}
