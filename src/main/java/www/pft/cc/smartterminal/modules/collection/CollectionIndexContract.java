/*
 * Pairs an empty presenter contract with an empty view contract, so the collection screen relies
 * only on what BasePresenter and BaseView declare.
 */
package www.pft.cc.smartterminal.modules.collection;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CollectionIndexContract {
    interface Presenter extends BasePresenter<CollectionIndexContract.View> {

    }

    interface View extends BaseView {
    }
}
