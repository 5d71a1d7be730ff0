/*
 * An empty final class. It serves as the parameter type of the public Builder constructor, and
 * builder() passes null for it.
 */
package dating.dine.dine.dinegold;

public final class BuilderAccessTag {

}
