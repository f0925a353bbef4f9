/*
 * Renders a personal notification row and, for push types 5 and 6, adds an optional picture and a
 * tap that opens the product page. bind puts the model on the layout and clears the picture and
 * tap handler. Then, for those two types only, it reads the notification's parameter map. Factory
 * inflates the layout and hands the binding to a new holder.
 */
package com.briromex.savemoney.viewholder.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemPersonalNotificationBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.personal.Notification;
import com.briromex.savemoney.views.product.ProductInformationActivity;

import java.util.Map;

public class NotificationViewHolder extends BaseViewHolder<Notification> {
    protected NotificationViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * Runs each time a recycled row shows a new notification, so every view it may change is reset
     * before the push type is checked.
     */
    @Override
    public void bind(Notification baseModel) {
        if (getBinding() instanceof ItemPersonalNotificationBinding) {
            ItemPersonalNotificationBinding binding = (ItemPersonalNotificationBinding) getBinding();
            binding.setNotification(baseModel);

            // Hide the picture and drop any earlier tap handler, or a row reused from a type 5 or
            // 6 notification would keep the old image and still open the old product.
            binding.pictureImageView.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(null);

            // String.valueOf compares the text form of the push type, so a numeric 5 and the
            // string "5" both match. Any other type leaves the row with no picture and no tap.
            if (String.valueOf(baseModel.getPushingType()).equals("5")) {
                Map<String, String> params = baseModel.getParameters();
                // With no parameter map the row stays as plain bound text.
                if (params != null) {
                    Context context = binding.getRoot().getContext();
                    // Glide shows a flat color while loading and the no_image drawable if the load
                    // fails. The view is made visible as soon as a URL exists, before the load
                    // finishes.
                    if (params.get("imageUrl") != null) {
                        Glide.with(context)
                                .load(params.get("imageUrl"))
                                .placeholder(new ColorDrawable(ContextCompat.getColor(context, R.color.color_efefef)))
                                .error(ContextCompat.getDrawable(context, R.drawable.no_image))
                                .into(binding.pictureImageView);
                        binding.pictureImageView.setVisibility(View.VISIBLE);
                    }
                    if (params.get("productId") != null) {
                        // The params map and context are captured by the listener, so the product
                        // id is read from the map at tap time.
                        binding.getRoot().setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                Intent intent = new Intent(context, ProductInformationActivity.class);
                                intent.putExtra("Product Id", params.get("productId"));
                                context.startActivity(intent);
                            }
                        });
                    }
                }
            } else if (String.valueOf(baseModel.getPushingType()).equals("6")) {
                Map<String, String> params = baseModel.getParameters();
                if (params != null) {
                    Context context = binding.getRoot().getContext();
                    if (params.get("imageUrl") != null) {
                        Glide.with(context)
                                .load(params.get("imageUrl"))
                                .placeholder(new ColorDrawable(ContextCompat.getColor(context, R.color.color_efefef)))
                                .error(ContextCompat.getDrawable(context, R.drawable.no_image))
                                .into(binding.pictureImageView);
                        binding.pictureImageView.setVisibility(View.VISIBLE);
                    }
                    if (params.get("productId") != null) {
                        binding.getRoot().setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                Intent intent = new Intent(context, ProductInformationActivity.class);
                                intent.putExtra("Product Id", params.get("productId"));
                                // This boolean extra is the only thing type 6 adds to the intent.
                                intent.putExtra("Intent to review list page", true);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
            }
        }
    }

    public static class Factory extends BaseViewHolder.Factory {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without attaching it to the parent, since RecyclerView attaches
            // item views itself.
            ItemPersonalNotificationBinding binding = ItemPersonalNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NotificationViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Notification";
        }
    }
}
