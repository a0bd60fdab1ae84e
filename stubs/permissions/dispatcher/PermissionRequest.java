// Stand-in for PermissionsDispatcher's request handed to an @OnShowRationale method.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
