/*
 * Holds one page of user evaluations from a server reply, each with author, text, time and an
 * image list. It repeats the list-plus-total shape of the other page beans and keeps no logic. A
 * caller reads list and total directly and must guard both against null.
 */
package com.synoria.our.banquet.ui.merchant.workbench.model;

import java.util.List;

/**
 * Data of the server's answer; the field names are the JSON names.
 */
public class WorkbenchUserEvaluateBean {
    /**
     * Evaluations in reply order; null when the key is missing.
     */
    private List<ListDTO> list;
    /**
     * A Double like the other page totals, so convert it before comparing with a list size, for
     * example 5.0 to 5.
     */
    private Double total;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    /**
     * Unlike the workbench EvaluationDTO, a row carries no evalId of its own; only its images hold
     * one.
     */
    public static class ListDTO {
        private String avatar;
        private List<EvaluationImgListDTO> evaluationImgList;
        private String nickName;
        private String createTime;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<EvaluationImgListDTO> getEvaluationImgList() {
            return evaluationImgList;
        }

        public void setEvaluationImgList(List<EvaluationImgListDTO> evaluationImgList) {
            this.evaluationImgList = evaluationImgList;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Same fields as the workbench image class but a distinct type, so values cannot be
         * assigned across the two without copying.
         */
        public static class EvaluationImgListDTO {
            private Integer evalImgId;
            private Integer evalId;
            private String src;
            private Integer srcType;
            private String createTime;

            public Integer getEvalImgId() {
                return evalImgId;
            }

            public void setEvalImgId(Integer evalImgId) {
                this.evalImgId = evalImgId;
            }

            public Integer getEvalId() {
                return evalId;
            }

            public void setEvalId(Integer evalId) {
                this.evalId = evalId;
            }

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public Integer getSrcType() {
                return srcType;
            }

            public void setSrcType(Integer srcType) {
                this.srcType = srcType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
