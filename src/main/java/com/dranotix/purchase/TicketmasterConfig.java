/*
 * Holds the purchase SDK settings, built through the nested Builder. The Builder starts from an
 * API key and default branding, collects optional flags, a host type and an environment, then
 * checks the key in build and copies every field into a new config. The host type setter also
 * writes the shared static HostTypeData.hostType at once, so that global value reflects the latest
 * call.
 */
package com.dranotix.purchase;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.dranotix.purchase.internal.TicketMasterEnvironment;
import com.dranotix.purchase.internal.TicketmasterHostType;
import com.dranotix.voltron.datamodel.HostType;
import com.dranotix.voltron.datamodel.HostTypeData;

public class TicketmasterConfig {
    private final int brandColor;
    private final String brandName, apiKey;
    private final boolean isDebug;
    private final boolean isFavoriteIconEnabled;

    private TicketmasterHostType hostType;
    private TicketMasterEnvironment environment;

    /**
     * Message used both for the exception and for the log entry when the API key is null or empty.
     */
    private static final String APIKEY_MISSING = "An API key must be set via TicketmasterConfig\n"
            + "before initializing the SDK. To get a developer API key,"
            + "visit http://developer.dranotix.com/";

    /**
     * Copies the builder's values as they stand and runs no validation, so calling this directly
     * skips the API key check done in build.
     */
    public TicketmasterConfig(Builder builder) {
        brandColor = builder.brandColor;
        brandName = builder.brandName;
        isDebug = builder.isDebug;
        apiKey = builder.apikey;
        isFavoriteIconEnabled = builder.isFavoriteIconEnabled;
        hostType = builder.hostType;
        environment = builder.environment;
    }

    public int getBrandColor() {
        return brandColor;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isFavoriteIconEnabled() {
        return isFavoriteIconEnabled;
    }

    public String getApiKey() {
        return apiKey;
    }

    public TicketmasterHostType getHostType() {
        return hostType;
    }

    public TicketMasterEnvironment getEnvironment() {
        return environment;
    }

    public static class Builder {
        private int brandColor;
        private String brandName;
        private boolean isDebug, isFavoriteIconEnabled;
        private String apikey;
        private TicketmasterHostType hostType;
        private TicketMasterEnvironment environment;

        /**
         * Brand color and name get defaults here, so later brandColor or brandName calls override
         * them; a null key is accepted and only checked in build.
         */
        public Builder(String apikey) {
            this.apikey = apikey;
            brandColor = Color.parseColor("#009CDE");
            brandName = "ticketmaster";
        }

        public TicketmasterConfig build() {
            validateConfig();
            return new TicketmasterConfig(this);
        }

        public Builder isDebug(boolean debug) {
            isDebug = debug;
            return this;
        }

        public Builder isFavoriteIconEnabled(boolean isFavoriteIconEnabled) {
            this.isFavoriteIconEnabled = isFavoriteIconEnabled;
            return this;
        }

        public Builder brandName(String brandName) {
            this.brandName = brandName;
            return this;
        }

        public Builder brandColor(int brandColor) {
            this.brandColor = brandColor;
            return this;
        }

        /**
         * Any value other than US, including UK, CA or null, sets HostTypeData.hostType to UK: CA
         * yields HostType.UK while getHostType still returns CA.
         */
        public Builder hostType(TicketmasterHostType hostType) {
            if (hostType == TicketmasterHostType.US) {
                HostTypeData.hostType = HostType.US;
            } else {
                HostTypeData.hostType = HostType.UK;
            }
            this.hostType = hostType;
            return this;
        }

        public Builder environment(TicketMasterEnvironment environment) {
            this.environment = environment;
            return this;
        }

        /**
         * A null or empty key throws only when isDebug was set before build; otherwise it just
         * logs an error and the config is still built without a key.
         */
        private void validateConfig() {
            if (TextUtils.isEmpty(apikey)) {
                if (isDebug) {
                    throw new IllegalStateException(APIKEY_MISSING);
                } else {
                    Log.e("TicketmasterPurchase", APIKEY_MISSING);
                }
            }
        }
    }
}
