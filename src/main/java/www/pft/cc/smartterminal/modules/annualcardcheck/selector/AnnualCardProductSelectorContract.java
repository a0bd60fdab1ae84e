/*
 * Declares the two-way contract between the annual-card product selector and its presenter. The
 * view starts a search with a key type and a tag, gets the raw reply, asks the presenter to turn
 * it into dictionary entries, and receives the list with a tag.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.selector;

import com.alibaba.fastjson.JSONObject;
import com.ixvinia.editlibrary.entity.DictionaryEntity;

import java.util.ArrayList;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface AnnualCardProductSelectorContract {

    interface View extends BaseView {

        /**
         * The view routes on the type it receives, matching it against its "product" and "ticket"
         * tags.
         */
        void buildDictionaryEntitySuccess(ArrayList<DictionaryEntity> DictionaryList, String type);

        void annualCardGetSearchConfigOtherSuccess(JSONObject jsonObject, String type);
    }

    interface Presenter extends BasePresenter<View> {
        void buildDictionaryEntity(JSONObject jsonObject, String type);
        /**
         * Credentials come from the current login; keyType selects what is searched.
         */
        void annualCardGetSearchConfigOther(int keyType, String key, String uid, String userName, String password, String type);
    }
}
