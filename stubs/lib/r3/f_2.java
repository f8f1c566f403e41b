// Stand-in for Facebook SDK FileDownloadTask (R8 name): only the members app/callbacks call.
package r3;

import java.io.File;

public class f_2 {
    public interface a_2 { default void b(File file) {} }
    public f_2(String url, File destination, a_2 onSuccess) {}
    public void execute() {}
}
