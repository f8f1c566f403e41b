// Stand-in for an unidentified library callback (R8 name): only the members app/callbacks call.
package d5;

public class o_2 {
    public void a(H5.b_2 value) {}
}
