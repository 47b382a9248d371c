// Stand-in for androidx.media3.datasource.DefaultHttpDataSource (media3-datasource): the factory's settings.
package androidx.media3.datasource;

import java.util.Map;

public final class DefaultHttpDataSource {
    private DefaultHttpDataSource() {
    }

    /**
     * The settings are only stored: nothing here makes a data source or opens a connection, unlike
     * Media3's factory.
     */
    public static final class Factory {
        private int connectTimeoutMs = 8000;
        private int readTimeoutMs = 8000;
        private Map<String, String> defaultRequestProperties = Map.of();

        public Factory setConnectTimeoutMs(int connectTimeoutMs) {
            this.connectTimeoutMs = connectTimeoutMs;
            return this;
        }

        public Factory setReadTimeoutMs(int readTimeoutMs) {
            this.readTimeoutMs = readTimeoutMs;
            return this;
        }

        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            // Keeps the caller's map itself, while Media3 copies its entries into the factory.
            this.defaultRequestProperties = defaultRequestProperties;
            return this;
        }

        // Added for the shorts feed: the user agent and whether redirects may switch protocol.
        private String userAgent;
        private boolean allowCrossProtocolRedirects;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            return this;
        }
    }

    // Added for d_2: the predicates of the response-headers view that hides the null (status line) key.
    static final class NullFilteringHeadersMap {
        static boolean a(Map.Entry<?, ?> entry) {
            return entry.getKey() != null;
        }

        static boolean b(String key) {
            return key != null;
        }
    }
}
