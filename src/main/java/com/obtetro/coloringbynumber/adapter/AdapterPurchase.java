/*
 * Binds a list of purchase entries into rows of the adapter_purchase layout for a RecyclerView.
 * onCreateViewHolder inflates a row and caches its child views in the holder. onBindViewHolder
 * then fills those views from the entry at the row's position. The reward-video entry gets a watch
 * icon, its own background and a text resource, while other entries show a rounded price. Row
 * clicks go to a listener set through setIPurchaseItemClickListener, which may be null.
 */
package com.obtetro.coloringbynumber.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtetro.coloringbynumber.pay.PurchaseBean;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.paint.number.draw.wallpaper.R;

import listener.PurchaseItemClickListener;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class AdapterPurchase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PurchaseBean> mPurchaseBeanList;
    private Context mContext;
    /**
     * Icon edge in pixels, taken from 38dp at construction; Glide decodes each icon to this square
     * size.
     */
    private int iconPixels;
    private PurchaseItemClickListener mIPurchaseItemClickListener;

    public AdapterPurchase(List<PurchaseBean> purchaseBeans, Context context) {
        mPurchaseBeanList = purchaseBeans;
        mContext = context;
        iconPixels = AppUtils.dpToPx(context, 38f);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mPurchaseBeanList == null ? 0 : mPurchaseBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PurchaseViewHolder normalViewHolder = (PurchaseViewHolder) holder;
        PurchaseBean bean = mPurchaseBeanList.get(position);
        // A null entry returns before any view is set, so a recycled row keeps what its previous
        // binding showed.
        if(bean == null){
            return;
        }

        Glide.with(mContext)
                .load(bean.getPurchaseIconId())
                .override(iconPixels, iconPixels)
                .into(normalViewHolder.iconView);
        normalViewHolder.nameView.setText(bean.getPurchaseContent());
        normalViewHolder.purchaseGetTv.setText("¥ " + Math.round(bean.getPurchaseRealPrice()));

        // This name test ignores case, so any casing of the reward-video name takes this branch.
        if("reward_video_purchase".equalsIgnoreCase(bean.getPurchaseItemName())){
            normalViewHolder.watchIcon.setVisibility(View.VISIBLE);
            normalViewHolder.containerView.setBackgroundResource(R.drawable.img_043003);
            normalViewHolder.purchaseGetTv.setText(mContext.getString(R.string.string_2));
        }else{
            normalViewHolder.watchIcon.setVisibility(View.GONE);
            normalViewHolder.containerView.setBackgroundResource(R.drawable.img_043002);
            // Math.round gives the nearest whole number with halves rounded up, so a real price of
            // 6.5 shows as ¥ 7 and 6.49 as ¥ 6.
            normalViewHolder.purchaseGetTv.setText("¥ " + Math.round(bean.getPurchaseRealPrice()));
            // Clears compound drawables so a recycled row shows only the price text.
            normalViewHolder.purchaseGetTv.setCompoundDrawables(null, null, null, null);
        }

        // Unlike the test above, this comparison is case-sensitive, so only the exact name shows
        // the label.
        if(bean.getPurchaseItemName().equals("hint_500_noAd")){
            normalViewHolder.itemLabel.setVisibility(View.VISIBLE);
        }else{
            normalViewHolder.itemLabel.setVisibility(View.GONE);
        }

        // The lambda captures the bound position and re-reads the list on click. The listener
        // field is read at click time, so setting it after binding still works.
        normalViewHolder.totalLayout.setOnClickListener(view -> {
            if(mIPurchaseItemClickListener != null){
                mIPurchaseItemClickListener.onPurchaseItemClick(mPurchaseBeanList.get(position));
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_purchase, parent, false);
        return new PurchaseViewHolder(inflateView);
    }

    class PurchaseViewHolder extends RecyclerView.ViewHolder {
        private View containerView;
        private ImageView iconView, watchIcon;
        private TextView nameView, itemLabel;
        private AutofitTextView purchaseGetTv;
        private RelativeLayout totalLayout;

        public PurchaseViewHolder(@NonNull View itemView) {
            super(itemView);
            containerView = itemView.findViewById(R.id.purchase_get_tv_container);
            itemLabel = itemView.findViewById(R.id.purchase_item_label);
            totalLayout = itemView.findViewById(R.id.purchase_total_rl);
            iconView = itemView.findViewById(R.id.purchase_icon_iv);
            nameView = itemView.findViewById(R.id.purchase_name_tv);
            purchaseGetTv = itemView.findViewById(R.id.purchase_get_tv);
            watchIcon = itemView.findViewById(R.id.purchase_watch_iv);
        }
    }

    public void setIPurchaseItemClickListener(PurchaseItemClickListener iPurchaseItemClickListener) {
        this.mIPurchaseItemClickListener = iPurchaseItemClickListener;
    }

}
