/*
 * Process-wide holder that creates each API client lazily, once, and reuses it. getInstance
 * returns a double-checked singleton. Each getter looks up its client in serviceCache by a fixed
 * key. On a miss it builds the client under the ApiServices class lock, using
 * UserSession.getBaseUrl() and the shared builder from buildClient. That builder is created once
 * and adds three interceptors in order: one that adds a JSON content type and the session id as
 * authorization (skipped for the area list path), then ErrorCodeInterceptor, then
 * LoggingInterceptor. Because clients are cached, each keeps the base URL that was current the
 * first time its getter ran.
 */
package app.net;

import app.api.sendorder.FinanceService;
import app.api.sendorder.FunctionMenuService;
import app.api.sendorder.IncomeOrderService;
import app.api.sendorder.SendOrderInputClient;
import app.api.sendorder.SendOrderNetworkClient;
import app.api.sendorder.UserSystemRepository;
import app.api.sendorder.UserSystemService;
import app.api.sendorder.WorkbenchRepository;
import app.core.net.api.BusinessStatisticsApi;
import app.core.net.api.SendOrderApi;

import app.frame.UserSession;

import okhttp3.Request;
import okhttp3.OkHttpClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 提供网络请求的服务，通过该类获取 xxxApi或xxxService
 */

public class ApiServices {

    /**
     * volatile so a thread that reads a non-null instance also sees its constructed serviceCache;
     * the double-checked locking in getInstance depends on this.
     */
    public static volatile ApiServices instance;

    /**
     * Created on the first buildClient call and shared by every cached client; buildClient is only
     * called inside the class lock the getters take.
     */
    private OkHttpClient.Builder clientBuilder;

    /**
     * One entry per getter under a fixed string key; ConcurrentHashMap lets the unlocked fast path
     * in each getter read it alongside locked writes.
     */
    private Map<String, Object> serviceCache;

    private ApiServices() {
        serviceCache = new ConcurrentHashMap<String, Object>();
    }

    /**
     * Returns the builder itself rather than a built client, so every service constructor receives
     * the same builder instance.
     */
    private OkHttpClient.Builder buildClient() {
        if (clientBuilder == null) {
            clientBuilder = ApiFactory.createClientBuilder((chain) -> {
                Request originalRequest = chain.request();
                Request.Builder builder;
                Request newRequest = originalRequest;

                //区域列表接口不添加请求头
                if (!"/usersystem/user/area/list".equals(originalRequest.url().encodedPath())) {
                    builder = originalRequest.newBuilder();
                    builder.addHeader("Content-Type", "application/json;charset=UTF-8");
                    // The session id is read on each request, so a new session changes the header
                    // without rebuilding the cached clients.
                    builder.addHeader("authorization", UserSession.getSessionId());
                    newRequest = builder.build();
                }

                // Interceptors run in argument order, so ErrorCodeInterceptor and
                // LoggingInterceptor see the request with these headers already added.
                return chain.proceed(newRequest);
            }, new ErrorCodeInterceptor(), new LoggingInterceptor());
        }

        return clientBuilder;
    }

    /**
     * The unlocked check skips the lock once instance is set; the second check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static ApiServices getInstance() {
        if (instance == null) {
            synchronized (ApiServices.class) {
                if (instance == null) {
                    instance = new ApiServices();
                }
            }
        }
        return instance;
    }

    /**
     * 获取财务接口
     */
    public FinanceService getFinanceApi() {
        FinanceService service;
        // containsKey is the unlocked fast path; on a miss the value is re-read under the lock, so
        // racing threads build the client only once.
        if (!serviceCache.containsKey("financeApi")) {
            synchronized (ApiServices.class) {
                service = (FinanceService) serviceCache.get("financeApi");
                if (service == null) {
                    // The base URL is captured here; a later change in UserSession does not reach
                    // this cached client.
                    service = new FinanceService(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("financeApi", service);
                }
            }
        } else {
            service = (FinanceService) serviceCache.get("financeApi");
        }

        return service;
    }

    /**
     * 获取功能菜单接口
     */
    public FunctionMenuService getFunctionMenuApi() {
        FunctionMenuService service;
        // Same cache-then-lock pattern as getFinanceApi, under the key functionMenuApi.
        if (!serviceCache.containsKey("functionMenuApi")) {
            synchronized (ApiServices.class) {
                service = (FunctionMenuService) serviceCache.get("functionMenuApi");
                if (service == null) {
                    service = new FunctionMenuService(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("functionMenuApi", service);
                }
            }
        } else {
            service = (FunctionMenuService) serviceCache.get("functionMenuApi");
        }

        return service;
    }

    /**
     * 获取收入订单接口
     */
    public IncomeOrderService getIncomeOrderApi() {
        IncomeOrderService service;
        // Uses the same class-wide lock as every other getter and getInstance, so first-time
        // creation of different clients is serialized.
        if (!serviceCache.containsKey("incomeOrderApi")) {
            synchronized (ApiServices.class) {
                service = (IncomeOrderService) serviceCache.get("incomeOrderApi");
                if (service == null) {
                    service = new IncomeOrderService(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("incomeOrderApi", service);
                }
            }
        } else {
            service = (IncomeOrderService) serviceCache.get("incomeOrderApi");
        }

        return service;
    }

    /**
     * 获取个人设置接口
     */
    public UserSystemService getPersonalSettingsApi() {
        UserSystemService service;
        // Keys are case-sensitive strings, so this capitalized key is distinct from any lowercase
        // one.
        if (!serviceCache.containsKey("PersonalSettingsApi")) {
            synchronized (ApiServices.class) {
                service = (UserSystemService) serviceCache.get("PersonalSettingsApi");
                if (service == null) {
                    service = new UserSystemService(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("PersonalSettingsApi", service);
                }
            }
        } else {
            service = (UserSystemService) serviceCache.get("PersonalSettingsApi");
        }

        return service;
    }

    /**
     * Returns the SendOrderApi client, built once with the base URL current at first call.
     */
    public SendOrderApi getSendOrderApi() {
        SendOrderApi service;
        if (!serviceCache.containsKey("sendOrderApi")) {
            synchronized (ApiServices.class) {
                service = (SendOrderApi) serviceCache.get("sendOrderApi");
                if (service == null) {
                    service = new SendOrderApi(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("sendOrderApi", service);
                }
            }
        } else {
            service = (SendOrderApi) serviceCache.get("sendOrderApi");
        }

        return service;
    }

    /**
     * Cached under sendOrderBusinessApi, but the stored and returned type is
     * BusinessStatisticsApi.
     */
    public BusinessStatisticsApi getSendOrderBusinessApi() {
        BusinessStatisticsApi service;
        if (!serviceCache.containsKey("sendOrderBusinessApi")) {
            synchronized (ApiServices.class) {
                service = (BusinessStatisticsApi) serviceCache.get("sendOrderBusinessApi");
                if (service == null) {
                    service = new BusinessStatisticsApi(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("sendOrderBusinessApi", service);
                }
            }
        } else {
            service = (BusinessStatisticsApi) serviceCache.get("sendOrderBusinessApi");
        }

        return service;
    }

    /**
     * Returns the SendOrderInputClient, built once and cached under sendOrderInputApi.
     */
    public SendOrderInputClient getSendOrderInputApi() {
        SendOrderInputClient service;
        if (!serviceCache.containsKey("sendOrderInputApi")) {
            synchronized (ApiServices.class) {
                service = (SendOrderInputClient) serviceCache.get("sendOrderInputApi");
                if (service == null) {
                    service = new SendOrderInputClient(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("sendOrderInputApi", service);
                }
            }
        } else {
            service = (SendOrderInputClient) serviceCache.get("sendOrderInputApi");
        }

        return service;
    }

    /**
     * Returns the SendOrderNetworkClient, built once and cached under sendOrderNetworkOrderApi.
     */
    public SendOrderNetworkClient getSendOrderNetworkOrderApi() {
        SendOrderNetworkClient service;
        if (!serviceCache.containsKey("sendOrderNetworkOrderApi")) {
            synchronized (ApiServices.class) {
                service = (SendOrderNetworkClient) serviceCache.get("sendOrderNetworkOrderApi");
                if (service == null) {
                    service = new SendOrderNetworkClient(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("sendOrderNetworkOrderApi", service);
                }
            }
        } else {
            service = (SendOrderNetworkClient) serviceCache.get("sendOrderNetworkOrderApi");
        }

        return service;
    }

    /**
     * 获取用户系统接口
     */
    public UserSystemRepository getUserSystemApi() {
        // Returns the UserSystemRepository, cached under userSystemApi, separate from the
        // UserSystemService cached for personal settings.
        UserSystemRepository service;
        if (!serviceCache.containsKey("userSystemApi")) {
            synchronized (ApiServices.class) {
                service = (UserSystemRepository) serviceCache.get("userSystemApi");
                if (service == null) {
                    service = new UserSystemRepository(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("userSystemApi", service);
                }
            }
        } else {
            service = (UserSystemRepository) serviceCache.get("userSystemApi");
        }

        return service;
    }

    /**
     * 获取工作台接口
     */
    public WorkbenchRepository getWorkbenchApi() {
        // Returns the WorkbenchRepository, built once with the shared client builder and cached
        // under workbenchApi.
        WorkbenchRepository service;
        if (!serviceCache.containsKey("workbenchApi")) {
            synchronized (ApiServices.class) {
                service = (WorkbenchRepository) serviceCache.get("workbenchApi");
                if (service == null) {
                    service = new WorkbenchRepository(UserSession.getBaseUrl(), buildClient());
                    serviceCache.put("workbenchApi", service);
                }
            }
        } else {
            service = (WorkbenchRepository) serviceCache.get("workbenchApi");
        }

        return service;
    }


}
