package json;

import com.google.gson.Gson;

public final class JsonUtils {
    public static final Gson converter = new Gson();
}
