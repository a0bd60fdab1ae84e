/*
 * Pager adapter that builds one member card page per avatar, all from one layout and filled from a
 * shared Member and an optional AnnualProductInfo. instantiateItem inflates a page, init fills it
 * with background, credential label, masked ID and phone, avatar and product tip, and the page is
 * then added to the container; destroyItem removes it. Tapping an avatar opens a face detail
 * dialog, which the host can close through onAnnualCardFaceDetailDialogDismiss.
 */
package www.pft.cc.smartterminal.modules.view.popup.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.Member;
import www.pft.cc.smartterminal.model.annualcard.AnnualProductInfo;
import www.pft.cc.smartterminal.modules.annualcardcheck.dialog.AnnualCardFaceDetailDialog;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.DesensitizationUtils;

public class CardAdapter extends PagerAdapter {

    private Context context;
    private Member member;
    private LayoutInflater inflater;
    /**
     * Every init call overwrites these view fields, so after several pages exist they refer to the
     * most recently instantiated page only.
     */
    private ImageView rvAvatar;
    private LinearLayout rlBackground;
    private TextView tvIdCard;
    private TextView tvIdCardType;
    private TextView tvPhone;
    private TextView tvAnnualCardTip;

    /**
     * Holds only the latest face dialog; each avatar tap replaces it and it is not cleared after
     * dismissal.
     */
    AnnualCardFaceDetailDialog annualCardFaceDetailDialog = null;
    AnnualProductInfo annualProductInfo;

    public CardAdapter(Context context, Member member, AnnualProductInfo annualProductInfo) {
        this.context = context;
        this.member = member;
        this.inflater = LayoutInflater.from(context);
        this.annualProductInfo = annualProductInfo;
    }

    @Override
    public int getCount() {
        // At least one page is reported so a member without avatars still gets a single card.
        if (member.getAvatars().size() == 0)
            return 1;
        return member.getAvatars().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.annual_card_view_pager, container, false);
        init(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void init(View view, int position) {
        rvAvatar = view.findViewById(R.id.rvAvatar);
        rlBackground = view.findViewById(R.id.rlBackground);
        tvIdCard = view.findViewById(R.id.tvIdCard);
        tvIdCardType = view.findViewById(R.id.tvIdCardType);
        tvPhone = view.findViewById(R.id.tvPhone);
        tvAnnualCardTip = view.findViewById(R.id.tvAnnualCardTip);
        // The background list needs an entry for every page position, including position 0 when
        // there are no avatars; each entry is cast to an int resource id.
        rlBackground.setBackgroundResource((int) member.getBackground().get(position));
        if (StringUtils.isNullOrEmpty(member.getVoucherTypeName())) {
            tvIdCardType.setText(ContextProviderHelper.getInstance().getContext().getString(R.string.credential_info));
        } else {
            tvIdCardType.setText(member.getVoucherTypeName() + "：");
        }
        //头像
        try {
            // Any exception in this block, including from the ID masking below, is swallowed so
            // the phone and tip are still filled.
            if (member.getAvatars() == null || member.getAvatars().size() == 0) {
                rvAvatar.setVisibility(View.GONE);
            } else {
                rvAvatar.setVisibility(View.VISIBLE);
                try {
                    Glide.with(context)
                            .load(member.getAvatars().get(position))
                            .error(R.mipmap.head_default)
                            .into(rvAvatar);
                } catch (Exception e) {

                }
            }
            // IDs of exactly 15 or 18 characters get ID-card masking, other non-empty values the
            // generic masking; null or empty leaves the layout's own text.
            if (!StringUtils.isNullOrEmpty(member.getIdcard()) && (member.getIdcard().length() == 15 || member.getIdcard().length() == 18)) {
                tvIdCard.setText(DesensitizationUtils.idCardDesensitization(member.getIdcard()));
            } else if (!StringUtils.isNullOrEmpty(member.getIdcard())) {
                tvIdCard.setText(DesensitizationUtils.otherDesensitization(member.getIdcard()));
            }
        } catch (Exception e) {

        }
        // Numbers of 8 or more characters are masked; a shorter non-empty one, e.g. 7 digits, is
        // shown unchanged.
        if (!StringUtils.isNullOrEmpty(member.getMobile()) && member.getMobile().length() >= 8) {
            tvPhone.setText(DesensitizationUtils.mobilePhoneDesensitization(member.getMobile()));
        } else if (!StringUtils.isNullOrEmpty(member.getMobile())) {
            tvPhone.setText(member.getMobile());
        }
        // The listener keeps this page's position so a tap opens the matching avatar; a
        // non-Activity context makes the cast fail, which is only logged.
        rvAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (member.getAvatars() == null || member.getAvatars().size() == 0) {
                        return;
                    }
                    annualCardFaceDetailDialog = new AnnualCardFaceDetailDialog((Activity) context, member.getAvatars().get(position));
                    annualCardFaceDetailDialog.show();
                } catch (Exception e) {
                    L.e(e);
                }
            }
        });
        // Joins ltitle and title with a dash, e.g. "A" and "B" give "A-B"; with only title set the
        // tip starts with a dash.
        if (annualProductInfo != null) {
            String tip = "";
            if (annualProductInfo.getLtitle() != null) {
                tip = annualProductInfo.getLtitle();
            }
            if (annualProductInfo.getTitle() != null) {
                tip = tip + "-" + annualProductInfo.getTitle();
            }
            tvAnnualCardTip.setText(tip);
        }
    }

    /**
     * 隐藏人脸放大弹框
     */
    public void onAnnualCardFaceDetailDialogDismiss() {
        // Does nothing when no avatar was tapped yet; dismissal errors are logged, not thrown.
        if (annualCardFaceDetailDialog == null)
            return;
        try {
            annualCardFaceDetailDialog.dismiss();
        } catch (Exception e) {
            L.e(e);
        }
    }
}
