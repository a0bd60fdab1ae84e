/*
 * Presenter contract: attachView links a view of type T and detachView releases it.
 */
package www.pft.cc.smartterminal.modules.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();

}
