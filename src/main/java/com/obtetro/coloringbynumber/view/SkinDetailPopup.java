/*
 * Full-screen popup that shows one skin's detail image, a status button whose label and action
 * depend on the bean's skinStatus, and an optional promotional banner. show must run before any
 * tap on the status button, because onClick reads the skinBean that show stores. Buying and
 * applying are both handed to the SkinPurchaseListener. The caller drives the loading indicator
 * through setLoadingVisibility, and that indicator also decides whether the back button may close
 * the popup.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtetro.coloringbynumber.activity.mickeyActivity.MickeyActivity;
import com.obtetro.coloringbynumber.jsonBean.SkinBean;
import com.obtetro.coloringbynumber.pay.PurchaseBean;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.paint.number.draw.wallpaper.R;

public class SkinDetailPopup extends PopupWindow implements View.OnClickListener {

    private Context context;

    private View loadingView;
    private ImageView skinImage;
    private ImageView saleImage;
    private TextView statusText;

    private int imageHeight, imageWidth;
    private int screenWidth;
    private int saleHeight;

    private SkinPurchaseListener listener;

    private SkinBean skinBean;

    /**
     * These are the two actions the status button can trigger; either call is skipped when no
     * listener is set.
     */
    public interface SkinPurchaseListener{
        public void startPurchase(PurchaseBean purchaseBean);

        public void applySkin();
    }


    public SkinDetailPopup(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_skin_detail, null);
        loadingView=contentView.findViewById(R.id.skin_loading_pb);
        skinImage=contentView.findViewById(R.id.pop_skin_detail_iv);
        saleImage=contentView.findViewById(R.id.skin_sale_iv);

        // The detail image gets a fixed 312 by 486 dp box, and show passes the same pixel size to
        // Glide's override so the decoded bitmap matches the view.
        imageHeight=AppUtils.dp2px(context,486.0f);
        imageWidth=AppUtils.dp2px(context,312.0f);

        skinImage.getLayoutParams().width=imageWidth;
        skinImage.getLayoutParams().height=imageHeight;

        screenWidth=AppUtils.getScreenWidth(context);
        // The banner height scales with screen width. For example, a 1080 px wide screen gives
        // 1080 / 5.5 = 196.36, truncated to 196 px.
        saleHeight=(int) (screenWidth/5.5f);
        saleImage.getLayoutParams().height =saleHeight;

        statusText=contentView.findViewById(R.id.pop_skin_status_tv);
        statusText.setOnClickListener(this);


        View backView=contentView.findViewById(R.id.pop_skin_back_tv);
        backView.setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
    }

    public void setLoadingVisibility(int visibility) {
        loadingView.setVisibility(visibility);
    }

    public void setPurchaseListener(SkinPurchaseListener listener) {
        this.listener = listener;
    }

    public void show(View parent, SkinBean bean) {
        loadingView.setVisibility(View.GONE);
        this.skinBean=bean;

        // itemId is used only for analytics: status 2 reports payment, and every other status,
        // including unknown values, reports free.
        String itemId="";

        if(skinBean.skinStatus==1){
            itemId="free";
            statusText.setText("使用中");
        }else if(skinBean.skinStatus==2){
            itemId="payment";
            statusText.setText(String.format("购买皮肤 ¥%s",skinBean.getIap_price()));
        }else{
            itemId="free";
            statusText.setText("设置皮肤");
        }

        EventUtils.trackEvent(context,"skin_settin_show_detail","unlock_process",
                itemId,"skin_name",bean.skinId);

        Glide.with(context)
                .load(bean.getSkinDetailUrl())
                .override(imageWidth,imageHeight)
                .into(skinImage);

        String bottomUrl=bean.bottomUrl;
        // The banner appears only when a bottom URL is present and the IP activity is running.
        // Otherwise it is INVISIBLE, which keeps its space in the layout. Its click listener is
        // attached only in the visible branch.
        if(TextUtils.isEmpty(bottomUrl)){
            saleImage.setVisibility(View.INVISIBLE);
        }else if(IpActivityPrefs.isIpActivityStart()){
            saleImage.setVisibility(View.VISIBLE);

            saleImage.setOnClickListener(this);

            Glide.with(context)
                    .load(bottomUrl)
                    .override(screenWidth,saleHeight)
                    .into(saleImage);
        }else{
            saleImage.setVisibility(View.INVISIBLE);
        }

        // The popup is match-parent in both directions, so showing it at 0,0 with no gravity
        // covers the whole window of parent.
        super.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();

        switch (id){
            case R.id.pop_skin_back_tv:

                // Back is ignored while the loading view is showing, so the popup stays open
                // during whatever the caller signalled through setLoadingVisibility.
                if(loadingView.getVisibility()==View.GONE){
                    dismiss();
                }

                break;

            case R.id.pop_skin_status_tv:

                if(skinBean.skinStatus==1){
                    //使用中
                    AppUtils.showToast("当前使用的就是这个皮肤哦");
                }else if(skinBean.skinStatus==2){
                    //购买
                    if(listener!=null){
                        // The SKU is the skin id, and both the real and the total price are the
                        // bean's IAP price.
                        PurchaseBean purchaseBean = new PurchaseBean();
                        purchaseBean.setPurchaseSku(skinBean.skinId);
                        purchaseBean.setPurchaseContent(skinBean.getSkinName());
                        purchaseBean.setPurchaseRealPrice(skinBean.getIap_price());
                        purchaseBean.setPurchaseTotalPrice(skinBean.getIap_price());
                        purchaseBean.setPurchaseItemName("skin");//皮肤
                        listener.startPurchase(purchaseBean);
                    }
                }else if(skinBean.skinStatus==3){
                    //设置
                    EventUtils.trackEvent(context,"skin_settin_change",
                            "change_skin",skinBean.skinId);
                    if(listener!=null){
                        listener.applySkin();
                    }
                }
                break;

            case R.id.skin_sale_iv:

                // The activity flag is checked again at tap time, because it may have changed
                // since show ran.
                if(IpActivityPrefs.isIpActivityStart()){
                    MickeyActivity.launch(context,"skin");
                }

                break;

            default:break;
        }
    }
}
