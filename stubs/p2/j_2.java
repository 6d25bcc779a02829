// Stand-in for the media player's merged interface p2.j_2, which AppDefaults implements.
package p2;

public interface j_2 {
}
