/*
 * Stands in for android.databinding.DataBindingComponent of the data binding runtime
 * (com.android.databinding:library, served only at 1.3.1, older than the generated binding classes).
 * The app declares no instance binding adapters, so the component carries no getters.
 */
package android.databinding;

public interface DataBindingComponent {
}
