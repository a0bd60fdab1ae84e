package www.pft.cc.smartterminal.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope marker: a binding annotated with it exists once per popup component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PopupScope {
}
