/*
 * Holds one price check mission card in a grid of SPAN_COUNT columns. The Factory inflates the
 * card and sets its width once the parent has been laid out. It sends card clicks to the shared
 * click map, keyed by view id. When the card's animation ends, it passes the holder's adapter
 * position to an optional listener set through addOnCompletedAnimationEndEvent. bind only pushes
 * the mission into the layout's data-binding variable.
 */
package com.briromex.savemoney.viewholder.report.check;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemPriceCheckMissionProductBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.report.check.PriceCheckMission;
import com.briromex.savemoney.utils.ScreenUtil;

public class PriceCheckMissionViewHolder extends BaseViewHolder<PriceCheckMission> {

    /**
     * The width calculation divides by SPAN_COUNT and subtracts HORIZONTAL_SPACES, in dp, per gap,
     * so SPAN_COUNT must equal the column count of the grid these cards sit in.
     */
    public static final int SPAN_COUNT = 2;
    public static final int HORIZONTAL_SPACES = 9;
    public static final int VERTICAL_SPACES = 15;

    protected PriceCheckMissionViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(PriceCheckMission model) {
        if (binding instanceof ItemPriceCheckMissionProductBinding){
            ((ItemPriceCheckMissionProductBinding) binding).setPriceCheckMission(model);
        }
    }

    public static class Factory extends BaseViewHolder.Factory{

        /**
         * This stays null until addOnCompletedAnimationEndEvent is called. It is read only when an
         * animation ends, so a listener added after holders exist still reaches them, and a null
         * one is skipped.
         */
        private OnCompletedAnimationEndEvent onCompletedAnimationEndEvent;

        public Factory(ClickFuncBuilder clickFuncBuilder) {
            super(clickFuncBuilder);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ItemPriceCheckMissionProductBinding itemBinding = ItemPriceCheckMissionProductBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);

            //diff = horizontal spaces between items * (span count - 1)
            int diff = ScreenUtil.dpToInt(parent.getContext(), HORIZONTAL_SPACES) * (SPAN_COUNT-1);

            //width = (parent's width - diff) / span count
            parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first runs the resize only once per created holder.
                    // Left attached, it would reset the width on every later layout pass of the
                    // parent.
                    parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // For example, a 1080 px parent with diff 27 gives (1080 - 27) / 2 = 526 px.
                    // Integer division drops the remainder.
                    int width = (parent.getMeasuredWidth() - diff) / SPAN_COUNT;
                    itemBinding.getRoot().getLayoutParams().width = width;
                }
            });

            PriceCheckMissionViewHolder viewHolder = new PriceCheckMissionViewHolder(itemBinding);
            itemBinding.itemConstraintLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The handler must be registered under itemConstraintLayout's id to fire. The
                    // position is read at click time, so it reflects where the item sits now.
                    ClickHandler clickHandler = clickFuncMap.get(v.getId());
                    if(clickHandler!=null)
                        clickHandler.onClick(viewHolder.getAdapterPosition());
                }
            });
            itemBinding.lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {}

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (onCompletedAnimationEndEvent != null){
                        onCompletedAnimationEndEvent.onCompletedAnimationEnd(viewHolder.getAdapterPosition());
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {}

                @Override
                public void onAnimationRepeat(Animator animator) {}
            });
            return viewHolder;
        }

        public Factory addOnCompletedAnimationEndEvent(OnCompletedAnimationEndEvent onCompletedAnimationEndEvent) {
            this.onCompletedAnimationEndEvent = onCompletedAnimationEndEvent;
            return this;
        }

        @Override
        public String getType() {
            return "Product parameters for price check mission";
        }

        public interface OnCompletedAnimationEndEvent {
            void onCompletedAnimationEnd(int position);
        }

    }


}
