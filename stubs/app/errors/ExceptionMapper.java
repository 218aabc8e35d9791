// Stand-in for com.google.android.gms.common.api.internal.ApiExceptionMapper (play-services-base, not served; kind = which mapper).
package app.errors;

public class ExceptionMapper implements mappers.StatusExceptionMapper {
    public ExceptionMapper(int kind) {
    }
}
