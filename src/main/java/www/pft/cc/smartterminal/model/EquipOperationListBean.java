/*
 * Wraps one static nested type, EquipOperation, holding id, equip_name, status, type and num. The
 * outer class has no members itself.
 */
package www.pft.cc.smartterminal.model;

public class EquipOperationListBean {
    public static class EquipOperation {
        private String id;
        private String equip_name;
        private String status;
        /**
         * Public like num, so direct field access and the accessors read and write the same value.
         */
        public String type;
        /**
         * Integer rather than int, so it is null until set, and unboxing a null num into an int
         * throws NullPointerException.
         */
        public Integer num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEquip_name() {
            return equip_name;
        }

        public void setEquip_name(String equip_name) {
            this.equip_name = equip_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }
}
