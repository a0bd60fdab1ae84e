/*
 * Pairs a button's type, held as a TimingDictionaryInfo entry rather than a TimingOrderButtonType
 * constant, with the TimingOrderButtonDataInfo that carries its amounts and payment methods.
 */
package www.pft.cc.smartterminal.model.rental.aftersales;

import java.io.Serializable;

/**
 * 租赁设备端按钮项
 */
public class TimingOrderHandheldButton implements Serializable {
    /**
     * 按钮类型
     */
    private TimingDictionaryInfo buttonType;

    /**
     * 按钮结果的数据
     */
    private TimingOrderButtonDataInfo data;

    /**
     * Returns the data reference as set. It is null until setData is called.
     */
    public TimingOrderButtonDataInfo getData() {
        return data;
    }

    public void setData(TimingOrderButtonDataInfo data) {
        this.data = data;
    }

    public TimingDictionaryInfo getButtonType() {
        return buttonType;
    }

    public void setButtonType(TimingDictionaryInfo buttonType) {
        this.buttonType = buttonType;
    }
}
