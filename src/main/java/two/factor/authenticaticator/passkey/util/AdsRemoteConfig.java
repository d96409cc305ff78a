/*
 * Plain data holders with no logic. The outer class carries one ad slot's settings, all set by its
 * constructor. Four static nested classes carry the fields of native, banner, interstitial and
 * open-app promotions. Values are read only through getters, and nothing here validates them.
 */
package two.factor.authenticaticator.passkey.util;

/**
 * One entry of the remote config's "ads_data", and the cross-promotion blocks beside it. Gson
 * stores each of them in the "ps" preferences.
 */
public class AdsRemoteConfig {
    /**
     * Gson uses field names as JSON keys by default, so renaming any field changes what is written
     * and stops previously stored values from loading into it.
     */
    private String adsName;
    private String adsType;
    private String idAds;
    private String idAdsMedium;
    private String idAdsRegular;
    /**
     * A primitive, so when parsed JSON lacks the key it reads as false (and frequency as 0), never
     * null.
     */
    private boolean enableAds;
    private int frequency;
    private String adFailed;
    private String publishers;
    private String adLayout;

    /**
     * All ten values are set here, and the class has no setters to change them afterwards.
     */
    public AdsRemoteConfig(String adsName, String adsType, String idAds, String idAdsMedium, String idAdsRegular,
                           boolean enableAds, int frequency, String adFailed, String publishers, String adLayout) {
        this.adsName = adsName;
        this.adsType = adsType;
        this.idAds = idAds;
        this.idAdsMedium = idAdsMedium;
        this.idAdsRegular = idAdsRegular;
        this.enableAds = enableAds;
        this.frequency = frequency;
        this.adFailed = adFailed;
        this.publishers = publishers;
        this.adLayout = adLayout;
    }

    public String getAdsName() {
        return adsName;
    }

    public String getIdAds() {
        return idAds;
    }

    public String getIdAdsMedium() {
        return idAdsMedium;
    }

    public String getIdAdsRegular() {
        return idAdsRegular;
    }

    /**
     * Named get rather than is; false for objects parsed without the key.
     */
    public boolean getEnableAds() {
        return enableAds;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getAdFailed() {
        return adFailed;
    }

    public String getPublishers() {
        return publishers;
    }

    public String getAdLayout() {
        return adLayout;
    }

    /**
     * Static, so a reflection-based reader can create it without an outer AdsRemoteConfig
     * instance.
     */
    public static class Native {
        private String adAppIcon;
        private String adCallToActionUrl;
        private String adCallToActionText;
        private String adHeadline;
        private String adBody;
        private String adMedia;
        private String infoUrl;

        /**
         * Leaves all seven fields null; callers of the getters must expect null when a stored
         * object lacked a key.
         */
        public Native() {
        }

        public Native(String adAppIcon, String adCallToActionUrl, String adCallToActionText, String adHeadline,
                      String adBody, String adMedia, String infoUrl) {
            this.adAppIcon = adAppIcon;
            this.adCallToActionUrl = adCallToActionUrl;
            this.adCallToActionText = adCallToActionText;
            this.adHeadline = adHeadline;
            this.adBody = adBody;
            this.adMedia = adMedia;
            this.infoUrl = infoUrl;
        }

        public String getAdAppIcon() {
            return adAppIcon;
        }

        public String getAdCallToActionUrl() {
            return adCallToActionUrl;
        }

        public String getAdCallToActionText() {
            return adCallToActionText;
        }

        public String getAdHeadline() {
            return adHeadline;
        }

        public String getAdBody() {
            return adBody;
        }

        public String getAdMedia() {
            return adMedia;
        }

        public String getInfoUrl() {
            return infoUrl;
        }
    }

    /**
     * Holds only the call-to-action target and media; both stay null after the no-argument
     * constructor.
     */
    public static class Banner {
        private String adCallToActionUrl;
        private String adMedia;

        public Banner() {
        }

        public Banner(String adCallToActionUrl, String adMedia) {
            this.adCallToActionUrl = adCallToActionUrl;
            this.adMedia = adMedia;
        }

        public String getAdCallToActionUrl() {
            return adCallToActionUrl;
        }

        public String getAdMedia() {
            return adMedia;
        }
    }

    /**
     * Static like the others, and its no-argument constructor leaves all four fields null.
     */
    public static class Interstitial {
        private String adMedia;
        private String adCallToActionUrl;
        private String adHeadline;
        private String infoUrl;

        public Interstitial() {
        }

        public Interstitial(String adMedia, String adCallToActionUrl, String adHeadline, String infoUrl) {
            this.adMedia = adMedia;
            this.adCallToActionUrl = adCallToActionUrl;
            this.adHeadline = adHeadline;
            this.infoUrl = infoUrl;
        }

        public String getAdMedia() {
            return adMedia;
        }

        public String getAdCallToActionUrl() {
            return adCallToActionUrl;
        }

        public String getAdHeadline() {
            return adHeadline;
        }

        public String getInfoUrl() {
            return infoUrl;
        }
    }

    /**
     * Same pattern: five strings, all null until set by the full constructor or by a reader that
     * fills fields.
     */
    public static class Openapp {
        private String adMedia;
        private String adAppIcon;
        private String adCallToActionUrl;
        private String adHeadline;
        private String infoUrl;

        public Openapp() {
        }

        public Openapp(String adMedia, String adAppIcon, String adCallToActionUrl, String adHeadline, String infoUrl) {
            this.adMedia = adMedia;
            this.adAppIcon = adAppIcon;
            this.adCallToActionUrl = adCallToActionUrl;
            this.adHeadline = adHeadline;
            this.infoUrl = infoUrl;
        }

        public String getAdMedia() {
            return adMedia;
        }

        public String getAdAppIcon() {
            return adAppIcon;
        }

        public String getAdCallToActionUrl() {
            return adCallToActionUrl;
        }

        public String getAdHeadline() {
            return adHeadline;
        }

        public String getInfoUrl() {
            return infoUrl;
        }
    }
}
