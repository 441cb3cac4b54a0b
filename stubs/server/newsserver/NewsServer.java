package newsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * Stand-in for the app's news servers (newsportal.example, www.newsportal.example,
 * news-portal.example, newsdesk.example and tinyurl.com), which can't be reached from here. It
 * listens on 127.0.0.1 ports 80 (http) and 443 (https, with a certificate made at start for those
 * hosts, which the JVM is then told to trust), and computes every answer from the sample stories
 * and e-paper pages in stubs/news.json. The hosts file stubs/hosts, that surefire hands to the
 * JVM, points the host names here.
 */
public final class NewsServer extends Dispatcher {
  static final String[] HOSTS = {"newsportal.example", "www.newsportal.example",
      "news-portal.example", "newsdesk.example", "tinyurl.com", "localhost"};
  /** Stories in one page of a category, a search or the home feed's blocks. */
  static final int PAGE_SIZE = 6;
  /** Stories in the home feed's top_recent. */
  static final int TOP_RECENT = 8;
  private static boolean started;
  /** Set by a test to lose the network: every connection then closes without an answer. */
  public static volatile boolean offline;

  private final JsonObject data;
  /** All stories, newest first. */
  private final List<JsonObject> stories = new ArrayList<>();
  private final Set<String> images = new HashSet<>();
  private final byte[] png;

  NewsServer(Path dir) throws Exception {
    data = new JsonParser().parse(new String(Files.readAllBytes(dir.resolve("news.json")),
        StandardCharsets.UTF_8)).getAsJsonObject();
    for (JsonElement story : data.getAsJsonArray("stories")) {
      stories.add(story.getAsJsonObject());
      // Stories name their picture under /images/, push messages under /static/.
      images.add("/images/" + story.getAsJsonObject().get("image").getAsString());
      images.add("/static/" + story.getAsJsonObject().get("image").getAsString());
    }
    stories.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
    for (Map.Entry<String, JsonElement> edition : data.getAsJsonObject("epaper").entrySet()) {
      for (JsonElement page : edition.getValue().getAsJsonArray()) {
        images.add("/epaper/pages/" + page.getAsString());
      }
    }
    png = Files.readAllBytes(dir.resolve("placeholder.png"));
  }

  /** Starts the server once for this JVM; later calls do nothing. */
  public static synchronized void start() throws Exception {
    if (started) {
      return;
    }
    NewsServer dispatcher = new NewsServer(Paths.get("stubs"));
    HeldCertificate.Builder builder = new HeldCertificate.Builder().rsa2048().commonName(HOSTS[0]);
    for (String host : HOSTS) {
      builder.addSubjectAlternativeName(host);
    }
    HeldCertificate certificate = builder.build();
    MockWebServer http = new MockWebServer();
    http.setDispatcher(dispatcher);
    http.start(InetAddress.getByName("127.0.0.1"), 80);
    MockWebServer https = new MockWebServer();
    https.setDispatcher(dispatcher);
    SSLSocketFactory sslSocketFactory = new HandshakeCertificates.Builder()
        .heldCertificate(certificate).build().sslSocketFactory();
    // A first socket sets up the JDK's TLS classes now, before Robolectric installs Conscrypt,
    // whose EC parameters those classes can't set up with.
    sslSocketFactory.createSocket().close();
    https.useHttps(sslSocketFactory, false);
    https.start(InetAddress.getByName("127.0.0.1"), 443);

    KeyStore trustStore = KeyStore.getInstance("PKCS12");
    trustStore.load(null, null);
    trustStore.setCertificateEntry("news", certificate.certificate());
    Path file = Files.createTempFile("news-trust", ".p12");
    try (OutputStream out = new FileOutputStream(file.toFile())) {
      trustStore.store(out, "news".toCharArray());
    }
    System.setProperty("javax.net.ssl.trustStore", file.toString());
    System.setProperty("javax.net.ssl.trustStorePassword", "news");
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    started = true;
  }

  @Override public MockResponse dispatch(RecordedRequest request) {
    HttpUrl url = request.getRequestUrl();
    String path = url.encodedPath();
    if (offline) {
      return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
    }
    switch (path) {
      case "/api/news/posts/":
        if (url.queryParameter("category") == null) {
          return json(home());
        }
        return json(list(true, page(inCategory(url.queryParameter("category")),
            number(url.queryParameter("offset")), PAGE_SIZE)));
      case "/api/news/search/":
        return json(list(true, page(matching(url.queryParameter("query")),
            number(url.queryParameter("offset")), PAGE_SIZE)));
      case "/api/news.php":
        for (JsonObject story : stories) {
          if (story.get("id").getAsString().equals(url.queryParameter("news_id"))) {
            JsonObject body = new JsonObject();
            body.add("data", story(story));
            return json(body);
          }
        }
        return new MockResponse().setResponseCode(404);
      case "/api/login/":
        Map<String, String> form = form(request.getBody().readUtf8());
        return json(list("top_recent".equals(form.get("action")), page(stories,
            number(form.get("paged")), Integer.parseInt(form.get("posts_per_page")))));
      case "/api-create.php":
        if (url.queryParameter("url") == null) {
          return new MockResponse().setResponseCode(400).setBody("Error");
        }
        // Unlike TinyURL, whose short links redirect to the long address, the link made here is
        // only the hex of the address's String hashCode, so the same address always gets the same
        // link and nothing is stored. Fetching that link from this server matches none of the
        // known paths and gets a 404.
        return new MockResponse().setHeader("Content-Type", "text/plain")
            .setBody("https://tinyurl.com/" + Integer.toHexString(url.queryParameter("url").hashCode()));
      default:
        JsonArray edition = path.startsWith("/epaper/newsadmin/api/")
            ? data.getAsJsonObject("epaper").getAsJsonArray(path.substring("/epaper/newsadmin/api/".length()))
            : null;
        if (edition != null) {
          JsonArray pages = new JsonArray();
          for (JsonElement file : edition) {
            JsonObject page = new JsonObject();
            page.addProperty("filename", "https://www.newsportal.example/epaper/pages/" + file.getAsString());
            pages.add(page);
          }
          JsonObject body = new JsonObject();
          body.add("data", pages);
          return json(body);
        }
        if (images.contains(path)) {
          return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png));
        }
        return new MockResponse().setResponseCode(404);
    }
  }

  /** The newest stories, then a block for each category with its first page. */
  private JsonObject home() {
    JsonObject body = new JsonObject();
    body.add("top_recent", array(stories.subList(0, Math.min(TOP_RECENT, stories.size()))));
    JsonArray blocks = new JsonArray();
    for (Map.Entry<String, JsonElement> category : data.getAsJsonObject("categories").entrySet()) {
      JsonObject block = new JsonObject();
      block.addProperty("cat_name", category.getValue().getAsString());
      block.add("posts", array(page(inCategory(category.getKey()), 1, PAGE_SIZE)));
      blocks.add(block);
    }
    body.add("categorywise", blocks);
    return body;
  }

  private List<JsonObject> inCategory(String category) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject story : stories) {
      if (story.get("category").getAsString().equals(category)) {
        found.add(story);
      }
    }
    return found;
  }

  private List<JsonObject> matching(String query) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject story : stories) {
      String text = (story.get("title").getAsString() + " " + story.get("content").getAsString()).toLowerCase();
      if (text.contains(query.toLowerCase())) {
        found.add(story);
      }
    }
    return found;
  }

  /** Page numbers count from 1; a blank offset, with or without quotes, is the first page. */
  static int number(String offset) {
    String digits = offset == null ? "" : offset.replaceAll("['\\s]", "");
    return digits.isEmpty() ? 1 : Integer.parseInt(digits);
  }

  static <T> List<T> page(List<T> all, int page, int size) {
    int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
    return all.subList(from, Math.min(all.size(), from + size));
  }

  private JsonObject list(boolean success, List<JsonObject> page) {
    JsonObject body = new JsonObject();
    body.addProperty("success", success);
    body.add("data", array(page));
    return body;
  }

  private JsonArray array(List<JsonObject> page) {
    JsonArray array = new JsonArray();
    for (JsonObject story : page) {
      array.add(story(story));
    }
    return array;
  }

  /** A story as the app reads it. */
  private JsonObject story(JsonObject story) {
    JsonObject out = new JsonObject();
    out.addProperty("title", story.get("title").getAsString());
    out.addProperty("content", story.get("content").getAsString());
    out.addProperty("featured_img", "https://newsportal.example/images/" + story.get("image").getAsString());
    out.addProperty("url", "https://newsportal.example/news/" + story.get("id").getAsString());
    out.addProperty("date", story.get("date").getAsString());
    return out;
  }

  private static Map<String, String> form(String body) {
    Map<String, String> form = new HashMap<>();
    for (String pair : body.split("&")) {
      String[] parts = pair.split("=", 2);
      form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
          URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8));
    }
    return form;
  }

  private static MockResponse json(JsonElement body) {
    return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(body.toString());
  }
}
