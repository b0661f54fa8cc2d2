/*
 * Declares the View, Interactor and Presenter roles for binding a company bank card. The requests
 * cover submitting card details, uploading a permit file, listing supported banks, looking up a
 * bank code and loading an existing card's details. Results return to the View as typed beans, and
 * a finished upload returns as a URL string.
 */
package com.app.renrenying.feature.Personal.Contract;

import com.app.renrenying.Base.BaseDataListener;
import com.app.renrenying.Base.BasePresenter;
import com.app.renrenying.Base.BaseView;
import com.app.renrenying.feature.Personal.Bean.BankLineNumberReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BankSupportListReceiveBean;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;

import java.io.File;
import java.util.Map;

public interface CompBindCardContract {

        interface View extends BaseView{
                void submitSucc();
                void uploadSucc(String url);
                void BankListSucc(BankSupportListReceiveBean bankCardListReceiveBean);
                void getBankCode(BankLineNumberReceiveBean reponseBean);
                void getMyBindCardDetailSucc(BindCardReceiveBean reponseBean);

        }


        interface Interactor{
                void  request(String url, BaseDataListener listener);
                void  getBankList(String url, BaseDataListener listener);
                void  getMyBindCardDetailnkCode(String url, BaseDataListener listener);
                void getBankCode(String code, BaseDataListener listener);
                void  upload(Map<String, File> fileMap, BaseDataListener listener);
        }


        interface Presenter extends BasePresenter{
                void submitCardinfo(String json);
                void upLoadPermit(Map<String, File> fileMap);
                /**
                 * getBankList, getBankCode and getMyBindCardDetail take an id or code string
                 * rather than a URL. submitCardinfo takes a JSON string, and upLoadPermit takes a
                 * map of String keys to File objects.
                 */
                void getBankList(String id);
                void getBankCode(String code);
                void getMyBindCardDetail(String id);
        }
}
