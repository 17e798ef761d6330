/*
 * The web editor of a shop visit's requirements (BusShopSendActivity opens it without a url): the
 * editor of WebEditInfoActivity on the requirements page of the current user, whose last saved
 * text BusShopSendActivity then fetches through getLastPubSeeShopRequire.
 */
package com.welvilin.pig;

import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.utils.UserInfoUtil;

public class WebShopEditActivity extends WebEditInfoActivity {

    @Override
    protected String getUrl() {
        return HttpServiceClientJava.URLRoot + "usermanage/web/seeShopRequireEditorPage?uid=" + UserInfoUtil.getUid(this);
    }
}
