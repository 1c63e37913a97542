/*
 * Plain holder that Gson fills from a JSON response. @SerializedName maps each snake_case key,
 * such as handle_socials, onto its camelCase field. @Expose marks every field for inclusion when
 * Gson is set to require it.
 */
package com.solbetec.celebsocials.modelClasses.mysocialparsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solbetec.celebsocials.modelClasses.userloginparsing.SocialHandle;

import java.util.List;

    public class NormalCustomLinksResponse {

        @SerializedName("msg")
        @Expose
        private String msg;
        /**
         * Boxed Integer, so a missing status stays null rather than 0.
         */
        @SerializedName("status")
        @Expose
        private Integer status;
        /**
         * Both lists start null and stay null when their keys are absent.
         */
        @SerializedName("handle_socials")
        @Expose
        private List<SocialHandle> handleSocials = null;
        @SerializedName("custom_handle")
        @Expose
        private List<SocialHandle> customHandle = null;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<SocialHandle> getHandleSocials() {
            return handleSocials;
        }

        public void setHandleSocials(List<SocialHandle> handleSocials) {
            this.handleSocials = handleSocials;
        }

        public List<SocialHandle> getCustomHandle() {
            return customHandle;
        }

        public void setCustomHandle(List<SocialHandle> customHandle) {
            this.customHandle = customHandle;
        }

    }
