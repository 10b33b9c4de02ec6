package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's REST backend at https://api.parent-portal.example: the authentication
 * base (/Authentication/) and the AppBaseURL it hands out after login (/ParentPortal/). Every call
 * is a POST with a JSON body; the last path segment names the endpoint. Replies carry the status
 * envelope the app reads in all its forms (ResponseStatus, Response.ResponseStatus, top-level
 * Status/Message), and every endpoint works on the store seeded from stubs/backend-data.json.
 * <p>
 * Tests: {@code BackendStub.start()} (the same running server on every call in a JVM), then
 * {@code reset()} before each test, {@code data()} for the store, {@code calls()} for what was sent.
 */
public final class BackendStub {

	static final String HOST = "api.parent-portal.example";
	static final String APP_FOLDER = "ParentPortal";

	/** Endpoints that answer without a signed-in session. */
	private static final Set<String> OPEN = new HashSet<>(Arrays.asList("ParentLogin", "ValidateMPIN", "CheckUserEmail",
			"ForgetUserPassword", "validateParentUser", "ResetPassword", "VerifyEmailForRegistration", "ResendCodeForRegistration",
			"VerifyCodeForRegistration", "SetPasswordForRegistration", "GetParentInvitationInfo", "SetParentRegistration",
			"SendClientErrorLog", "TrackAppLoginFailure", "SetInquiryDetails"));

	private static BackendStub running;

	private final Map<String, Endpoint> routes = new HashMap<>();
	private final Store store = new Store();
	private final List<JsonObject> calls = new ArrayList<>();
	private final HttpsServer server;

	/** One endpoint's work on a call. */
	interface Endpoint {
		void handle(Call c);
	}

	private BackendStub() throws Exception {
		AuthEndpoints.register(routes);
		HomeEndpoints.register(routes);
		FamilyEndpoints.register(routes);
		ChildEndpoints.register(routes);
		AttendanceEndpoints.register(routes);
		PaymentEndpoints.register(routes);
		store.reset();
		char[] password = System.getProperty("stub.keystore.password", "changeit").toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-keystore.p12"))) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 443)), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.setExecutor(Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "backend-stub");
			t.setDaemon(true);
			return t;
		}));
		server.createContext("/", this::exchange);
		server.start();
	}

	/** Starts the server, or returns the one already running in this JVM. */
	public static synchronized BackendStub start() {
		if (running == null) {
			try {
				running = new BackendStub();
			} catch (Exception e) {
				throw new IllegalStateException("Backend stand-in did not start", e);
			}
		}
		return running;
	}

	/** Puts the store back to the seed and forgets the recorded calls. */
	public synchronized BackendStub reset() {
		store.reset();
		calls.clear();
		return this;
	}

	public static synchronized void stop() {
		if (running != null) {
			running.server.stop(0);
			running = null;
		}
	}

	/** The live store (accounts, families, children, payments, messages, Records of what was done). */
	public synchronized JsonObject data() {
		return store.root;
	}

	/** Every call received since the last reset: Endpoint, Request, UserId/CenterId/CompanyId headers, Status, Time. */
	public synchronized List<JsonObject> calls() {
		return new ArrayList<>(calls);
	}

	/** The requests received for one endpoint since the last reset. */
	public synchronized List<JsonObject> calls(String endpoint) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject call : calls) {
			if (endpoint.equals(call.get("Endpoint").getAsString())) {
				found.add(call.getAsJsonObject("Request"));
			}
		}
		return found;
	}

	private void exchange(HttpExchange ex) throws IOException {
		if (serveMedia(ex)) {
			return;
		}
		String[] path = ex.getRequestURI().getPath().split("/");
		String name = path.length == 0 ? "" : path[path.length - 1];
		Endpoint endpoint = routes.get(name);
		byte[] reply;
		int code = 200;
		if (endpoint == null || !"POST".equals(ex.getRequestMethod())) {
			code = 404;
			reply = "{}".getBytes(StandardCharsets.UTF_8);
		} else {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			JsonElement req = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
			Map<String, String> headers = new HashMap<>();
			ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
			reply = answer(name, endpoint, req.isJsonObject() ? req.getAsJsonObject() : new JsonObject(), headers)
					.toString().getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(code, reply.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(reply);
		}
	}

	/** Serves an uploaded picture at the URL its upload was given (GET /media/NAME), as the app's image loader asks. */
	private boolean serveMedia(HttpExchange ex) throws IOException {
		JsonElement blob;
		synchronized (this) {
			blob = "GET".equals(ex.getRequestMethod()) ? Store.objectIn(store.root, "Media").get(ex.getRequestURI().getPath()) : null;
		}
		if (blob == null) {
			return "GET".equals(ex.getRequestMethod()) && serveMediaFile(ex);
		}
		byte[] image = Base64.getMimeDecoder().decode(blob.getAsString());
		ex.getResponseHeaders().set("Content-Type", "image/jpeg");
		ex.sendResponseHeaders(200, image.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(image);
		}
		return true;
	}

	/** Serves a seeded media file (the activities' photos and videos, stubs/media) at its /media/ path, and records each one sent. */
	private boolean serveMediaFile(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		if (!path.startsWith("/media/") || !Files.isRegularFile(Paths.get(System.getProperty("stub.media", "stubs/media"), path.substring(7)))) {
			return false;
		}
		byte[] bytes = Files.readAllBytes(Paths.get(System.getProperty("stub.media", "stubs/media"), path.substring(7)));
		synchronized (this) {
			JsonObject served = new JsonObject();
			served.addProperty("Name", path.substring(7));
			served.addProperty("Bytes", bytes.length);
			store.record("MediaServed", served);
		}
		ex.getResponseHeaders().set("Content-Type", path.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
		return true;
	}

	private synchronized JsonObject answer(String name, Endpoint endpoint, JsonObject req, Map<String, String> headers) {
		Call c = new Call(req, headers, store);
		int status = Call.SUCCESS;
		try {
			String token = c.header("AuthorizationKey");
			if (!OPEN.contains(name) && !token.isEmpty() && !AuthEndpoints.tokenKnown(store, token)) {
				throw new Call.Failure(Call.FORCE_LOGOUT, "Your session has expired. Please sign in again.");
			}
			endpoint.handle(c);
		} catch (Call.Failure f) {
			status = f.status;
			c.message = f.getMessage();
		} catch (RuntimeException e) {
			e.printStackTrace();
			status = Call.EXCEPTION;
			c.message = "The server could not process " + name + ": " + e;
		}
		JsonObject call = new JsonObject();
		call.addProperty("Endpoint", name);
		call.add("Request", req);
		for (String h : new String[]{"UserId", "CenterId", "CompanyId", "AuthorizationKey"}) {
			call.addProperty(h, c.header(h));
		}
		call.addProperty("Status", status);
		call.addProperty("Time", Store.now("yyyy-MM-dd HH:mm:ss"));
		calls.add(call);
		return envelope(c.out, status, c.message);
	}

	/** Adds the status in every place some caller reads it. */
	private static JsonObject envelope(JsonObject out, int status, String message) {
		JsonObject rs = new JsonObject();
		rs.addProperty("Status", status);
		rs.addProperty("Message", message);
		JsonObject response = new JsonObject();
		response.add("ResponseStatus", rs.deepCopy());
		out.addProperty("Status", status);
		out.addProperty("Message", message);
		out.add("ResponseStatus", rs);
		out.add("Response", response);
		if (!out.has("Validation")) {
			JsonObject validation = new JsonObject();
			validation.add("FieldValidation", new JsonArray());
			validation.addProperty("Valid", status == Call.SUCCESS);
			out.add("Validation", validation);
		}
		return out;
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("Backend stand-in on https://" + HOST + ":" + Integer.getInteger("stub.port", 443) + "/ (127.0.0.1)");
		Thread.currentThread().join();
	}
}
