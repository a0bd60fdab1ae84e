/*
 * Defines the two sides of the verify-summary screen: the presenter takes a filled request DTO,
 * and answers the view either with the summary data or with a failure call that carries no
 * payload.
 */
package www.pft.cc.smartterminal.modules.summary.verify;

import www.pft.cc.smartterminal.model.verify.VerifySummaryDTO;
import www.pft.cc.smartterminal.model.verify.VerifySummaryData;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 验票汇总
 */
public interface VerifySummaryContract {

    interface View extends BaseView {

        void getVerifySummary(VerifySummaryData verifySummaryData);

        void getVerifySummaryFail();

    }

    interface Presenter extends BasePresenter<View> {

        void getVerifySummary(VerifySummaryDTO verifySummaryDTO);

    }
}
