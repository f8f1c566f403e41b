// Stand-in for Facebook SDK MTensor (R8 name): only the members app/callbacks call.
package s3;

public class a_2 {
    private final float[] data;
    public a_2(int[] shape) { int n = 1; for (int d : shape) n *= d; data = new float[n]; }
    public float[] a() { return data; }
}
