// Stand-in (stubs/) for the Jiguang verification (one-click login) SDK, a sign-in service, which no registry serves.
package cn.jiguang.verifysdk.api;

import android.view.View;

/**
 * Stand-in for Jiguang verification's login-page settings. The stand-in shows no login page, so
 * the builder takes each setting and keeps none.
 */
public class JVerifyUIConfig {

    public static class Builder {

        public Builder setAuthBGImgPath(String path) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogoImgPath(String path) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
