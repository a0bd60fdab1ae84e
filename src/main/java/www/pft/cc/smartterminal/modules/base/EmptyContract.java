/*
 * Pairs a view interface and a presenter interface that add nothing to BaseView and BasePresenter.
 */
package www.pft.cc.smartterminal.modules.base;

public class EmptyContract {
    public interface View extends www.pft.cc.smartterminal.modules.base.BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
