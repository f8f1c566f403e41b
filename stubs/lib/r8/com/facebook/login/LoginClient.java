// Stand-in for the R8-named nested listener of Facebook LoginClient: only the members app/callbacks call.
package r8.com.facebook.login;

public class LoginClient {
    public interface d_2 {}
}
