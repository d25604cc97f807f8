// A plain stand-in for the Daraja payment API on localhost:8089: no payment is ever made (1032).
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.UUID;
import java.util.regex.Pattern;

public class Daraja {
  public static void main(String[] args) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
    // Answers every path alike and ignores Authorization, unlike Daraja, which rejects calls
    // without a valid token.
    server.createContext("/", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes());
      var id = Pattern.compile("\"CheckoutRequestID\":\"([^\"]*)").matcher(body);
      byte[] answer = ("{\"ResponseCode\":\"0\",\"ResultCode\":\"1032\",\"CheckoutRequestID\":\""
          + (id.find() ? id.group(1) : "ws_CO_" + UUID.randomUUID()) + "\"}").getBytes();
      exchange.sendResponseHeaders(body.contains(":\"\"") ? 400 : 200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    server.start();
  }
}
