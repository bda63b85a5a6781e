package app.net.delivery;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * headers and allHeaders hold the same headers in two forms. The constructors derive one from the
 * other.
 */
public class NetworkResponse {
    public final byte[] data;
    @Nullable
    public final List<Header> allHeaders;
    @Nullable
    public final Map<String, String> headers;
    public final boolean notModified;

    @Nullable
    private static List<Header> toHeaderList(@Nullable Map<String, String> map) {
        if (map == null) {
            return null;
        }
        // Null stays null, and an empty map becomes an immutable empty list.
        if (map.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            arrayList.add(new Header(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }

    @Nullable
    private static Map<String, String> toHeaderMap(@Nullable List<Header> list) {
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return Collections.emptyMap();
        }
        // Names compare case-insensitively, so duplicates collapse and the last one wins:
        // "Set-Cookie: a" then "set-cookie: b" keeps only "b".
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Header header : list) {
            treeMap.put(header.name, header.value);
        }
        return treeMap;
    }

    public NetworkResponse(int i, byte[] bArr, boolean z, long j, @Nullable List<Header> list) {
        this(i, bArr, toHeaderMap(list), list, z, j);
    }

    @Deprecated
    public NetworkResponse(byte[] bArr, @Nullable Map<String, String> map) {
        // Assumes status 200, not modified false and time 0.
        this(200, bArr, map, toHeaderList(map), false, 0L);
    }

    public NetworkResponse(int i, byte[] bArr, @Nullable Map<String, String> map, @Nullable List<Header> list, boolean z, long j) {
        this.data = bArr;
        this.headers = map;
        // Read-only view: later changes to the caller's list still show through.
        this.allHeaders = list == null ? null : Collections.unmodifiableList(list);
        this.notModified = z;
    }
}
