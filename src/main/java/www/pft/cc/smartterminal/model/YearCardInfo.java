/*
 * Groups an annual card's member, its product details and the entries for each identity on that
 * card. It extends BaseObservable but has no bindable getters and sends no notifications, so bound
 * views do not refresh when these setters run.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;

import java.util.List;

import www.pft.cc.smartterminal.model.annualcard.AnnualProductInfo;

/**
 * 年卡信息
 */

public class YearCardInfo extends BaseObservable {
    private Member member;
    private List<IdMessageList> list;// 当前年卡下对应身份的数据
    private AnnualProductInfo product;

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public List<IdMessageList> getList() {
        return list;
    }

    public void setList(List<IdMessageList> list) {
        this.list = list;
    }

    public AnnualProductInfo getProduct() {
        return product;
    }

    public void setProduct(AnnualProductInfo product) {
        this.product = product;
    }
}
