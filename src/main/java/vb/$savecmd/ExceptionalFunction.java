/*
 * A function from T to R whose apply may throw checked exceptions.
 */
package vb.$savecmd;

@FunctionalInterface
public interface ExceptionalFunction<T, R> {
	R apply(T t) throws Exception;
}
