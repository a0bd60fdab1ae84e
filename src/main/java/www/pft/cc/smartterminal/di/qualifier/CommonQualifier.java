package www.pft.cc.smartterminal.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier that tells Dagger which Retrofit binding to inject; it is kept at runtime and shown in
 * Javadoc.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CommonQualifier {
}
