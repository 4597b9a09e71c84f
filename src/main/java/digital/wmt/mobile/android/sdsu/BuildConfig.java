package digital.wmt.mobile.android.sdsu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "digital.wmt.mobile.android.sdsu";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.0.3";
  public static final String TmSdsuAztecsConsumerKey = "YOUR_AZTECS_CONSUMER_KEY";
  public static final String TmSdsuAllEventsConsumerKey = "YOUR_ALL_EVENTS_CONSUMER_KEY";
  public static final String TmSanDiegoLegionConsumerKey = "YOUR_LEGION_CONSUMER_KEY";
  public static final String TmSanDiegoWaveConsumerKey = "YOUR_WAVE_CONSUMER_KEY";
  public static final String API_BASE_URL = "http://127.0.0.1:8089/api/v2/";
  public static final String PUSH_STATS_URL = "http://127.0.0.1:8089/";
}
