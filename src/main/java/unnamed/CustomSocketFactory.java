/*
 * Socket factory of the player's HTTP client: makes the platform's default sockets with
 * TCP_NODELAY and keep-alive set.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Wraps the platform's default factory so that every socket it hands out, connected or not, passes
 * through configure first. The overloads differ only in which delegate overload they forward to.
 */
public final class CustomSocketFactory extends SocketFactory {
    private final SocketFactory delegate = SocketFactory.getDefault();

    /**
     * TCP_NODELAY sends small writes at once instead of holding them for Nagle batching, and
     * keep-alive probes idle connections. Either setter can throw on a closed socket, and that
     * exception goes to the caller.
     */
    private Socket configure(Socket socket) throws IOException {
        socket.setTcpNoDelay(true);
        socket.setKeepAlive(true);
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The socket isn't connected yet, but options set now still apply when the client connects
        // it later.
        return configure(delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configure(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return configure(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configure(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return configure(delegate.createSocket(address, port, localAddress, localPort));
    }
}
