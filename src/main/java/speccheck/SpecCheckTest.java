package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JUnit 4 test method as a graded check. SpecCheck reports each marked check by its msg,
 * in ascending order; a check that names no order comes after every check that does, and one
 * that names no points is worth none.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	String msg();

	int nPoints() default 0;

	int order() default Integer.MAX_VALUE;
}
