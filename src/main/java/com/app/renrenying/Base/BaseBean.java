package com.app.renrenying.Base;

/**
 * Request that carries only the Head; its Body stays empty ({}).
 */
public class BaseBean {
    private HeadBean Head;
    private BodyBean Body;

    public HeadBean getHead() {
        return Head;
    }

    public void setHead(HeadBean Head) {
        this.Head = Head;
    }

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
    }
}
