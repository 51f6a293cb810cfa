// Stand-in for the B4A runtime's HTTP request type, written from its callers: it holds what httpjob builds
// (method, address, form body, headers) until httputils2service sends it.
package anywheresoftware.b4a.http;

import java.util.LinkedHashMap;

public class HttpRequest {
    public String method;
    public String url;
    public byte[] body;
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public void InitializeGet(String url) {
        this.method = "GET";
        this.url = url;
    }

    public void InitializePost2(String url, byte[] body) {
        this.method = "POST";
        this.url = url;
        this.body = body;
    }

    public void SetHeader(String name, String value) {
        headers.put(name, value);
    }
}
