package www.pft.cc.smartterminal.model;

public class Enums {
    /**
     * NULL is an ordinary constant, distinct from a null reference. Add new models at the end so
     * existing ordinal() values stay the same.
     */
    public enum PhoneModelType {
        //        无
        NULL,
        //        7寸手持
        LDW280p,
        //        6寸手牌
        TPS390,
        //        攀升手持
        TPS550,
        //        台腾手牌
        LKLV8,
        //      台腾手持
        LDA8,
        //        航天手持
        PDT900,
        // 航天手牌
        STV8_4,
        //        飞天S1000
        S1000,
        //        新大陆
        DP961,
        //        大益H92
        N910,
        //        NLS手牌
        NLS,
        //        彩贴L2
        L2,
        //        攀升N520
        PDA3505_LTE,
        //   领攀手牌S7
        V2,
        //   三寸K9
        K9,
        //   和协手牌
        HMPOS4,
        //   行之远i900s
        I900S,
        //   攀升P2
        P2,
        //   双诺i6310c
        I6310C,
        //   联迅7010
        I9100,
        //   智汇彩贴T2
        CTAQ7
    }


}
