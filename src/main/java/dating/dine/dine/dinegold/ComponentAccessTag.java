/*
 * An empty final class. It serves as the parameter type of DineGoldComponentImpl's public
 * constructor, and build() passes null for it.
 */
package dating.dine.dine.dinegold;

public final class ComponentAccessTag {

}
