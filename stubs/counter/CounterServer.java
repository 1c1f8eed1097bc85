/*
 * Answers both counter pages with an empty 200 on loopback and prints a running count for each
 * page.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's counter server (photoapp.example), which can't be had here. It listens on
 * a loopback port, answers GET androidFirsttime.html and GET countAndroid.html with 200, counts
 * each page's requests and prints each new count. Run: java stubs/counter/CounterServer.java [port]
 */
public class CounterServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Map<String, Integer> counts = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String page : new String[] {"androidFirsttime.html", "countAndroid.html"}) {
            server.createContext("/" + page, exchange -> {
                System.out.println(page + ": " + counts.merge(page, 1, Integer::sum));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
        }
        server.start();
        System.out.println("counter server on " + server.getAddress());
    }
}
