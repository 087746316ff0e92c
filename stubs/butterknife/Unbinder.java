// Stand-in for butterknife's Unbinder: what a <Target>_ViewBinding returns.
package butterknife;

public interface Unbinder {
    void unbind();
}
